/*
 * Parses object text in braces into a map of string keys to strings or nested JsonObjects, read
 * back through getString and getObject. parse splits the body into key:value pairs with a regex,
 * strips surrounding quotes and recurses on brace-wrapped values; any failure leaves it as an
 * unchecked throw. Separately, findTag and findTlvValue scan a byte array of tag-length-value
 * records for a given tag.
 */
package com.obrorix.jbadger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonObject {

    private HashMap values= new HashMap();

    public static JsonObject parse(String json){
        try{
            json=json.trim();
            // Only text whose trimmed form starts with { and ends with } is accepted; anything
            // else throws.
            if(json.startsWith("{")&&json.endsWith("}")){
                JsonObject object=new JsonObject();
                List<String> pairs=new ArrayList<String>();

                // Each match is one key:value pair ending at a comma outside braces; a brace value
                // runs to its own closing brace, through objects nested up to two levels inside it.
                Pattern pattern=Pattern.compile("[^,\\{\\}]*:\\s*(\\{(?:[^{}]|\\{(?:[^{}]|\\{[^{}]*\\})*\\})*\\})*[^,]*");
                // The outer braces are cut off so the pattern sees only the body; for
                // {a:1,b:{c:2}} it matches a:1 and then b:{c:2}.
                Matcher matcher=pattern.matcher(json.substring(1,json.length()-1));
                while(matcher.find()){
                    pairs.add(matcher.group());
                }

                for(String pair:pairs){
                    // The limit of 2 splits on the first colon only, so a value such as "a:b"
                    // keeps its colon; spaces around that colon are dropped.
                    String[] val=pair.trim().split("\\s*:\\s*",2);
                    // Quotes are stripped only when both ends are quote characters, and the two
                    // ends need not be the same kind.
                    if(val[0].matches("['\"].*['\"]")){
                        val[0]=val[0].substring(1, val[0].length()-1);
                    }
                    // Quoted values stay strings even when they contain braces; unquoted values
                    // such as 1 or true are stored as strings too.
                    if(val[1].matches("['\"].*['\"]")){
                        val[1]=val[1].substring(1, val[1].length()-1);
                        object.values.put(val[0],val[1]);
                    }else if(val[1].matches("\\{.*\\}")){
                        object.values.put(val[0], parse(val[1]));
                    }else{
                        object.values.put(val[0],val[1]);
                    }
                }
                return object;
            }else{
                throw new Exception("JSON not well formated");
            }
        }catch(Throwable t){
            // Any Throwable, including the well-formedness Exception above, reaches the caller
            // unchanged.
            throw rethrow(t);
        }
    }

    public final JsonObject getObject(String id){
        // Returns null for an absent key and throws ClassCastException when the key holds a
        // string.
        return (JsonObject) values.get(id);
        
    }

    public final String getString(String id){
        // Returns null for an absent key and throws ClassCastException when the key holds a nested
        // object.
        return (String) values.get(id);
    }

    /**
     * Returns the internal map itself, so changes made through it change this object.
     */
    public final HashMap getValues(){
        return values;
    }

    public static byte[] findTag(byte[] data,byte tag){
        return findTlvValue(data, new byte[]{tag});
    }

    /**
     * Walks records of tag, one length byte (0 to 255), then value, and returns a copy of the
     * first matching value that fits inside data. Returns null for null data, no match, or an
     * out-of-range read. Example: data 5A 02 11 22 with tag 5A gives tagSize 1, length 2, and
     * returns 11 22.
     */
    public static byte[] findTlvValue(byte[] data,byte[] tag){
        int offset=0;
        try{
            if(data==null){return null;}
            // The bound keeps room for at least the length byte after a one-byte tag at offset.
            while(offset<(data.length-tag.length)){
                byte firstByte=data[offset];
                int tagSize=1;
                // Low five bits all set mark a two-byte tag, so the length byte comes one position
                // later.
                if((firstByte&0x1F)==0x1F){
                    //2 bytes tag
                    tagSize=2;
                }
                int valueLength=data[offset+tagSize]&0xFF;
                if(Arrays.equals(tag, Arrays.copyOfRange(data, offset,offset+tagSize))){
                    // A match whose value would run past the end is skipped, and the next offset
                    // then ends the loop.
                    if((offset+tagSize+1+valueLength)<=data.length){
                        return Arrays.copyOfRange(data, offset+tagSize+1, offset+tagSize+1+valueLength);
                    }
                }
                // Jumps over tag, length byte and value to the start of the next record.
                offset=offset+tagSize+1+valueLength;
            }
        }catch(Exception ex){
        }
        return null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
