/*
 * Checks that a MemberConfig built from the host's grade and card codes comes back equal after a
 * Bundle holding it is written to a Parcel and read back. It also checks that unknown codes give
 * null. Robolectric runs the Android Bundle and Parcel classes on the JVM.
 */
package jp.symetix.gsdk.core.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberConfigTest {

    @Test
    fun configFromHostCodesSurvivesTheActivityExtras() {
        // as startGiantsActivity builds it from the host's grade and card codes
        val config = MemberConfig(
            MemberGrade.memberGradeOfCode("1002")!!,
            CardType.cardTypeOfCode(30)!!,
            null, null, null, null
        )
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("giant_config", config) }.writeToParcel(parcel, 0)
        // Rewinds to the start of the parcel, because createFromParcel reads from the current
        // position, which is at the end after writing.
        parcel.setDataPosition(0)
        // The class loader is set before reading so the rebuilt bundle can find the MemberConfig
        // class when getParcelable unparcels it.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = MemberConfig::class.java.classLoader }
        parcel.recycle()

        @Suppress("DEPRECATION")
        val back = bundle.getParcelable<MemberConfig>("giant_config")
        assertEquals(config, back)
        assertEquals(MemberGrade.SILVER, back!!.memberGrade)
        assertEquals(CardType.GOLD, back.cardType)
    }

    @Test
    fun unknownCodesGiveNoGradeOrCard() {
        assertNull(MemberGrade.memberGradeOfCode("9999"))
        assertNull(CardType.cardTypeOfCode(40))
    }
}
