/*
 * Unit tests for JsonObject's lenient parser and its TLV lookups. The parser cases cover unquoted
 * keys, single or double quotes, colons inside quoted values, numbers read back as strings, nested
 * objects and input without braces. The TLV cases read records as tag, length and value.
 */
package com.obrorix.jbadger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonObjectTest {

    @Test
    public void parseReadsQuotedUnquotedAndNestedValues(){
        JsonObject flat=JsonObject.parse(" {name:\"Jean\", \"url\":'a:b', count:3} ");
        assertEquals("Jean", flat.getString("name"));
        assertEquals("a:b", flat.getString("url"));
        assertEquals("3", flat.getString("count"));

        JsonObject outer=JsonObject.parse("{card:{id:'42'},state:'ok'}");
        assertEquals("42", outer.getObject("card").getString("id"));
        assertEquals("ok", outer.getString("state"));

        JsonObject spaced=JsonObject.parse("{\"card\" : {\"id\": \"42\", \"n\": 1}, \"reader\": {\"type\": 'SIM'}}");
        assertEquals("42", spaced.getObject("card").getString("id"));
        assertEquals("1", spaced.getObject("card").getString("n"));
        assertEquals("SIM", spaced.getObject("reader").getString("type"));
    }

    @Test(expected=Exception.class)
    public void parseRefusesInputNotWrappedInBraces(){
        JsonObject.parse("name:'Jean'");
    }

    @Test
    public void tlvFindsOneAndTwoByteTagsAfterOtherRecords(){
        // Records: 5A with length 1 (11); 4F with length 2 (22 33); the two-byte tag 9F 02 with
        // length 1 (44).
        byte[] data={0x5A, 0x01, 0x11, 0x4F, 0x02, 0x22, 0x33, (byte)0x9F, 0x02, 0x01, 0x44};
        assertArrayEquals(new byte[]{0x22, 0x33}, JsonObject.findTag(data, (byte)0x4F));
        assertArrayEquals(new byte[]{0x44}, JsonObject.findTlvValue(data, new byte[]{(byte)0x9F, 0x02}));
        // A lone 9F matches nothing, because the only record starting with 9F is keyed by the
        // two-byte tag.
        assertNull(JsonObject.findTag(data, (byte)0x9F));

        byte[] afterLongRecord=new byte[133];
        afterLongRecord[0]=0x5A;
        // Length byte 0x80 must be read as 128, not -128: the value fills indexes 2 to 129, so the
        // next tag sits at 130.
        afterLongRecord[1]=(byte)0x80;
        afterLongRecord[130]=0x4F;
        afterLongRecord[131]=0x01;
        afterLongRecord[132]=0x22;
        assertArrayEquals(new byte[]{0x22}, JsonObject.findTag(afterLongRecord, (byte)0x4F));
    }

    @Test
    public void tlvSkipsARecordRunningPastTheData(){
        // After the record 11 01 00, tag 5A claims 5 bytes but only one remains, so the lookup
        // gives null.
        assertNull(JsonObject.findTag(new byte[]{0x11, 0x01, 0x00, 0x5A, 0x05, 0x11}, (byte)0x5A));
    }

}
