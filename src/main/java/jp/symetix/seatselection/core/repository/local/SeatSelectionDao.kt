/*
 * Stores and reads the seat-selection cache in Room: events by month, seat types with their sales,
 * areas, ticket classes, seats and regulations, and sale methods with their models. The refresh
 * methods (insertEvent with a response list, insertSeatTypes and insertSaleModelAndMethod) each
 * run in one transaction. Each first clears the old rows, then writes API responses through the
 * single-table insert, update and upsert calls below. Reads return related rows together, either
 * once or as Flows that observe these tables.
 */
package jp.symetix.seatselection.core.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.symetix.seatselection.core.model.entity.DeepSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.SSArea
import jp.symetix.seatselection.core.model.entity.SSEvent
import jp.symetix.seatselection.core.model.entity.SSEventGradeTypes
import jp.symetix.seatselection.core.model.entity.SSEventSale
import jp.symetix.seatselection.core.model.entity.SSRegulation
import jp.symetix.seatselection.core.model.entity.SSSale
import jp.symetix.seatselection.core.model.entity.SSSaleMethod
import jp.symetix.seatselection.core.model.entity.SSSaleModel
import jp.symetix.seatselection.core.model.entity.SSSeat
import jp.symetix.seatselection.core.model.entity.SSSeatType
import jp.symetix.seatselection.core.model.entity.SSSeatTypeSeat
import jp.symetix.seatselection.core.model.entity.SSTicketClass
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType
import jp.symetix.seatselection.core.model.response.EventResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import jp.symetix.seatselection.core.model.response.toSSSaleMethod
import jp.symetix.seatselection.core.model.response.toSSSaleModel

import kotlinx.coroutines.flow.Flow

@Dao
interface SeatSelectionDao {

    /**
     * monthYear is a comma-separated list of year-month keys without leading zeros; each row's
     * date is rebuilt the same way from characters 1-4 and 6-7. For example, date "2024-03-15"
     * becomes "2024-3", and ",2024-3,2024-4," LIKE "%,2024-3,%" matches.
     */
    @Transaction
    @Query("SELECT * from ss_events WHERE ',' || :monthYear || ',' LIKE '%,' || CAST(substr(date, 1, 4) AS INTEGER) || '-' || CAST(substr(date, 6, 2) AS INTEGER) || ',%' ORDER BY id ASC")
    suspend fun getDeepEventsInMonth(monthYear: String): List<SSDeepEvent>

    /*
    * Insert
    * */
    @Insert
    suspend fun insertEvent(event: SSEvent)

    /**
     * IGNORE skips grade-type rows whose key already exists, so events that share a grade type
     * don't abort the refresh.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertGradeTypes(gradeTypes:List<SSEventGradeTypes>)

    @Insert
    suspend fun insertEventSale(sale: SSEventSale)

    @Update
    suspend fun updateSale(sale: SSSale)

    @Update
    suspend fun updateTicketClass(ticketClass: SSTicketClass)

    @Update
    suspend fun updateSeatType(seatType: SSSeatType)

    @Update
    suspend fun updateArea(area: SSArea)

    /**
     * Under IGNORE, Room returns -1 when the row was skipped; the upsert helpers rely on this.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSale(sale: SSSale):Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTicketClass(ticketClass: SSTicketClass):Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSeats(regulation: List<SSSeat>)

    @Insert
    suspend fun insertSeatTypeSeats(regulation: List<SSSeatTypeSeat>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRegulations(regulation: List<SSRegulation>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArea(area: SSArea):Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSeatType(seatType: SSSeatType):Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSaleModel(saleModels:List<SSSaleModel>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSaleMethod(saleMethods:List<SSSaleMethod>)

    /*
    * Delete
    * */
    @Query("DELETE FROM ss_events")
    suspend fun deleteAllEvents()

    /**
     * Uses the same month filter as the month reads, so a refresh removes exactly the rows those
     * reads would return.
     */
    @Query("DELETE FROM ss_events WHERE ',' || :monthYear || ',' LIKE '%,' || CAST(substr(date, 1, 4) AS INTEGER) || '-' || CAST(substr(date, 6, 2) AS INTEGER) || ',%'")
    suspend fun deleteEventByMonth(monthYear:String)

    @Query("DELETE FROM ss_seat_types")
    suspend fun deleteAllSeatTypes()

    @Query("DELETE FROM ss_seats")
    suspend fun deleteAllSeats()

    @Query("DELETE FROM ss_sales")
    suspend fun deleteAllSales()

    @Query("DELETE FROM ss_sale_method")
    suspend fun deleteAllSaleMethod()


    /*
    * Deep query
    * */
    @Transaction
    @Query("SELECT * FROM ss_events ORDER BY id ASC")
    fun getDeepEvents(): Flow<List<SSDeepEvent>>

    /**
     * This Flow version of getDeepEventsInMonth emits again whenever the tables it reads change.
     */
    @Transaction
    @Query("SELECT * FROM ss_events WHERE ',' || :monthYear || ',' LIKE '%,' || CAST(substr(date, 1, 4) AS INTEGER) || '-' || CAST(substr(date, 6, 2) AS INTEGER) || ',%' ORDER BY id ASC")
    fun getDeepEventsInMonthFlow(monthYear: String): Flow<List<SSDeepEvent>>

    @Transaction
    @Query("SELECT * FROM ss_seat_types ORDER BY id ASC")
    fun getDeepAreaSeatTypes():Flow<List<SSDeepSeatType>>

    @Transaction
    @Query("SELECT * FROM ss_sale_method ORDER BY id ASC")
    fun getSaleModelAndMethod():Flow<List<DeepSaleModelAndMethod>>

    /**
     * Returns a single snapshot for callers that need the data now rather than observing it.
     */
    @Transaction
    @Query("SELECT * FROM ss_sale_method ORDER BY id ASC")
    suspend fun getSaleModelAndMethodSync():List<DeepSaleModelAndMethod>
    /*
    * Native functional function
    * */
    @Transaction
    suspend fun insertEvent(eventApis: List<EventResponse>?, monthYear: String) {
        /*
        * Remove old event
        * */
        deleteEventByMonth(monthYear = monthYear)

        // A null response still leaves the requested months emptied by the delete above.
        if (eventApis == null) return
        // insertEvent uses the default ABORT strategy, so a repeated event id fails and rolls back
        // the whole month refresh, including the delete.
        eventApis.forEach { api ->
            /*
            * Insert single event
            * */
            insertEvent(event = api.getEvent())
            /*
            * Insert sale to cache sale list
            * */
            api.getEventSale()?.let { insertEventSale(it) }
            /*
            * Insert grade type
            * */
            insertGradeTypes(api.getEventGradeTypes())
        }
    }

    @Transaction
    suspend fun insertSeatTypes(seatTypeApis: List<SeatTypeResponse>?) {

        /*
        * Reset DB
        * */
        deleteAllSeatTypes()
        // Seats and sales are cleared together with seat types, so the new response fully replaces
        // them.
        deleteAllSeats()
        deleteAllSales()

        // A null list leaves these three tables empty.
        if (seatTypeApis == null) return
        seatTypeApis.forEach { seatTypeApis ->
            /*
            * Insert seat type
            * */
            upsertSeatType(seatTypeApis.getSeatType())
            /*
            * Insert sale
            * */
            seatTypeApis.sales.forEach { saleApi ->
                upsertSale(saleApi.getSale(seatTypeApis.id))

                // Each area row is keyed to both the sale and the seat type. Its name is trimmed
                // before it is stored.
                saleApi.getListArea().forEach { apiArea ->
                    /*
                    * Insert area
                    * */
                    val area = SSArea(apiArea.id, saleApi.id, seatTypeApis.id, apiArea.name.trim())
                    // Areas and ticket classes go through upsert, so a key repeated in the
                    // response overwrites the earlier row instead of failing.
                    upsertArea(area)
                    /*
                    * Insert ticket class
                    * */
                    apiArea.getListTicketClasses(seatTypeApis.id, saleApi.id)?.forEach {
                        upsertTicketClass(it)
                    }
                }
            }

            // Seats, links and regulations are collected per seat type and written in three batch
            // inserts after its sales.
            val listSeat: MutableList<SSSeat> = mutableListOf()
            val listSeatType: MutableList<SSSeatTypeSeat> = mutableListOf()
            val listRegulation: MutableList<SSRegulation> = mutableListOf()
            seatTypeApis.seats.forEach { seatApi ->
                listSeat.add(seatApi.getSeat())
                listSeatType.add(
                    SSSeatTypeSeat(
                        seatTypeId = seatTypeApis.id,
                        seatId = seatApi.getSeat().id
                    )
                )

                // A null regulation list adds nothing for that seat.
                seatApi.getListRegulation(seatApi.getSeat().id)?.forEach { regulation ->
                    listRegulation.add(regulation)
                }
            }
            /*
            * Insert seats
            * */
            insertSeats(listSeat)
            // Seats use IGNORE, so a seat shared by several seat types is stored once. The link
            // rows use ABORT, so a repeated seat-type/seat pair fails the whole transaction.
            insertSeatTypeSeats(listSeatType)
            insertRegulations(listRegulation)
        }
    }

    @Transaction
    suspend fun upsertSale(sale: SSSale) {
        // Insert is tried first; -1 means a row with this key exists, and updating it is the
        // second step. @Transaction keeps the two steps together.
        val id: Long = insertSale(sale)
        if (id == -1L)
            updateSale(sale)
    }

    @Transaction
    suspend fun upsertSeatType(seatType: SSSeatType) {
        val id: Long = insertSeatType(seatType)
        if (id == -1L)
            updateSeatType(seatType)
    }

    @Transaction
    suspend fun upsertTicketClass(ticketClass: SSTicketClass) {
        val id: Long = insertTicketClass(ticketClass)
        if (id == -1L)
            updateTicketClass(ticketClass)
    }

    @Transaction
    suspend fun upsertArea(area: SSArea) {
        val id: Long = insertArea(area)
        if (id == -1L)
            updateArea(area)
    }

    /**
     * Methods are written before models. An empty response list leaves both tables empty after the
     * delete.
     */
    @Transaction
    suspend fun insertSaleModelAndMethod(saleModelResponses: List<SaleModelResponse>) {
        // Deleting the sale methods cascades to their sale models, so the IGNORE inserts below
        // store every model afresh.
        deleteAllSaleMethod()
        insertSaleMethod(
            saleMethods = saleModelResponses.map { item ->
                item.saleModelMethod.toSSSaleMethod()
            }
        )
        insertSaleModel(
            saleModels = saleModelResponses.map { item ->
                item.toSSSaleModel()
            }
        )
    }
}
