package com.raldarel.kds.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ",id,id," desk and category id lists the stall screen and the desk dialog keep, and how they are sent. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilIdListTest {

    @Test
    public void idsMatchWholeEntriesOnly() {
        // Entries are matched between commas, so "3" is not found inside 13 or 30. A null id or
        // list gives false.
        assertTrue(CommonUtil.isHaveTableId("3", ",13,3,"));
        assertFalse(CommonUtil.isHaveTableId("3", ",13,30,"));
        assertFalse(CommonUtil.isHaveTableId("3", null));
        assertFalse(CommonUtil.isHaveTableId(null, ",3,"));
    }

    @Test
    public void addingAndRemovingKeepTheSurroundingCommas() {
        // Starting from ",", each add appends "id,": "," → ",501," → ",501,503,". Removing every
        // id leaves ",".
        String ids = CommonUtil.addTableId("501", ",");
        ids = CommonUtil.addTableId("503", ids);
        assertEquals(",501,503,", ids);
        assertEquals(",503,", CommonUtil.deleteTableId("501", ids));
        assertEquals(",", CommonUtil.deleteTableId("503", CommonUtil.deleteTableId("501", ids)));
        assertNull(CommonUtil.addTableId("1", null));
    }

    @Test
    public void theSentListIsStrippedOfItsOuterCommas() {
        assertEquals("501,503", CommonUtil.regMatch(",501,503,", ",(.*),", 1).X1);
        // nothing picked: the first pattern fails and the fallback yields an empty list
        assertNull(CommonUtil.regMatch(",", ",(.*),", 1));
        assertEquals("", CommonUtil.regMatch(",", "(.*),", 1).X1);
    }
}
