/*
 * Checks that the generated data-binding mappers name each property by the id that the same
 * module's BR gives it. It covers every public BR field of this module, then three ids of the
 * seatselection module.
 */
package com.braronex.gapplibrary;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Each module's mapper names a property by the id that the module's BR gives it. */
    @Test
    public void brIdsConvertToTheirOwnNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Field field : BR.class.getFields()) {
            // BR fields are static ints, so getInt takes null as its receiver, and each field's
            // own name is the string expected back from the mapper.
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
        jp.symetix.seatselection.DataBinderMapperImpl seatSelection = new jp.symetix.seatselection.DataBinderMapperImpl();
        assertEquals("isSelected", seatSelection.convertBrIdToString(jp.symetix.seatselection.BR.isSelected));
        assertEquals("style", seatSelection.convertBrIdToString(jp.symetix.seatselection.BR.style));
        assertEquals("title", seatSelection.convertBrIdToString(jp.symetix.seatselection.BR.title));
    }
}
