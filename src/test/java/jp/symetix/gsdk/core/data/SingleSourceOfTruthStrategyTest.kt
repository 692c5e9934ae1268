package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SingleSourceOfTruthStrategyTest {

    /** A 204 answer leaves the database as it is and shows it, rather than loading forever. */
    @Test
    fun anEmptyAnswerShowsTheDatabase() = runBlocking {
        val results = resultFlow(
            databaseQuery = { flowOf("stored") },
            networkCall = { Result.SuccessEmptyBody<String>() },
            saveCallResult = { }
        ).toList()
        assertEquals(2, results.size)
        assertEquals(Result.Success("stored"), results[1])
    }
}
