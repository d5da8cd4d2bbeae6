/*
 * Reads a binary FRPC stream and turns it into plain Java values: Boolean, Long, Double, String,
 * ByteBuffer, GregorianCalendar, Object[] for arrays, HashMap for structs and faults, or null.
 * decode() reads one type byte and keeps its top five bits (val & 0xf8) as the type. It passes the
 * whole byte to a per-type helper, which uses the low three bits as a flag or as a byte count.
 * Arrays, structs, faults and wrapped values call decode() again for each nested value, so
 * everything is consumed in order from the one shared stream. The static decode(InputStream)
 * expects the top-level value to be a map and wraps it in an FrpcObject.
 */
package cz.obrirel.okhttp.frpc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Dekoder FRPC binarniho protokolu
 */
public class FrpcDecoder
{    
    /**
     * The only state; every helper advances it, so helpers must be called in the exact byte order
     * of the message.
     */
    private InputStream mInputStream;
    
    private FrpcDecoder(InputStream inputStream) {
        mInputStream = inputStream;
    }
    
    private int read() throws IOException {
        int ret = mInputStream.read();
        
        // End of stream becomes an IOException, so callers never see -1 and a truncated message
        // fails instead of decoding wrong values.
        if (ret == -1) throw new IOException("Error when reading data for unmarschaller: No data in input stream");        
        
        return ret;
    }
    
    // preskoci zadany pocet bytu a vrati nasledujici byte
    private int read(int skipCount) throws IOException {
        // decode() uses this after the 0xca header marker: read(3) discards three bytes and
        // returns the fourth as the type byte.
        for (int i=0; i<skipCount; i++) {
            if (read() == -1)
            {                
                throw new IOException("Error when reading data for unmarschaller: No data in input stream");
            }
        }
        
        int ret = read();
        
        if (ret == -1)
        {
            throw new IOException("Error when reading data for unmarschaller");
        }
        
        return ret;
    }
    
    /**
     * The length is little-endian in (val & 0x07) + 1 bytes; e.g. type byte 0x21 means two length
     * bytes, and 0x2c 0x01 gives 0x012c = 300.
     */
    private int readLength(int val) throws IOException {
        long len = 0;
        
        int bs = val & 0x07;
        
        for (int i=0;i<=bs;i++) {
            len |= ((long)read() << (i*8));
        }
        
        // Eight bytes fill the whole long, so a set top bit shows up as negative; both that case
        // and anything above Integer.MAX_VALUE are rejected so the int cast cannot wrap.
        if (len < 0 || len > Integer.MAX_VALUE) {
            throw new IOException("Error in unmarschalling: invalid data length " + len);
        }
        
        return (int) len;
    }
    
    /**
     * Reads exactly len bytes one at a time; len 0 returns an empty array.
     */
    private byte[] readBytes(int len) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        
        for (int i=0;i<len;i++) {
            out.write(read());
        }
        
        return out.toByteArray();
    }
    
    /**
     * A fault is two consecutive encoded values stored under status and statusMessage; the low
     * bits of the type byte are not used.
     */
    private HashMap<String, Object> unmarschallFault(int val) throws IOException {
        HashMap<String, Object> ret = new HashMap<String, Object>();
        
        ret.put("status", decode());
        ret.put("statusMessage", decode());
        
        return ret;
    }
    
    private String unmarschallString(int val) throws IOException {
        int len = readLength(val);
        
        byte[] data = readBytes(len);
        
        String string;
        
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run.
            string = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            string = "Chyba pri enkodovani";
        }
        
        return string;
    }
    
    /**
     * Always eight bytes, least significant first, reinterpreted as IEEE 754 bits; val is not
     * used.
     */
    private Double unmarschallDouble(int val) throws IOException {
        long bits = 0;
        
        for (int i=0;i<8;i++) {
            bits |= ((long)read() << (i*8));            
        }
        
        return Double.longBitsToDouble(bits);
    }
    
    /**
     * Same little-endian layout as readLength but without a range check; the sign comes from the
     * type, because decode() negates the result for 0x40, e.g. 0x41 0xe8 0x03 gives -1000.
     */
    private Long unmarschallInt(int val) throws IOException {
        long magnitude = 0;
        
        int bs = val & 0x07;
        
        for (int i=0;i<=bs;i++) {
            magnitude |= ((long)read() << (i*8));
        }
        
        return magnitude;
    }
    
    /**
     * The value lives in the type byte itself (0x11 true, 0x10 false), so no further bytes are
     * read.
     */
    private Boolean unmarschallBoolean(int val) {                
        return (val & 0x01) == 1;
    }
    
    /**
     * The element count uses the length encoding, and each element is a complete nested value.
     */
    private Object[] unmarschallArray(int val) throws IOException {
        int len = readLength(val);
        
        ArrayList<Object> elements = new ArrayList<Object>();
        
        for (int i=0;i<len;i++) {
            elements.add(decode());
        }
        
        return elements.toArray();
    }
    
    private HashMap<String, Object> unmarschallStruct(int val) throws IOException {
        int elemcnt = readLength(val);
        
        HashMap<String, Object> members = new HashMap<String, Object>();
        
        for (int i=0;i<elemcnt;i++) {
            // Member name length is a single byte (0-255), matching the encoder; a repeated name
            // overwrites the earlier value in the map.
            int len = read();
            ByteBuffer bb = ByteBuffer.allocate(len);
            
            for (int j=0;j<len;j++) {
                bb.put((byte)read());
            }
            
            String name;
            try {
                name = new String(bb.array(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                name = "Chyba pri enkodovani";
            }
            
            members.put(name, decode());
        }
        
        return members;
    }
    
    /**
     * After the type byte come ten bytes: zone, four bytes of seconds, five packed date bytes.
     * Only the seconds are kept, and the calendar gets the default time zone.
     */
    private GregorianCalendar unmarschallDateTime(int val) throws IOException {
        read(); // casova zona
        
        // unix time v sekundach (4 byty)
        long seconds = 0;
        for (int i=0;i<=3;i++) {
            seconds |= (long)(read() << (i*8));
        }
        
        // rozlozene datum a cas (5 bytu) se nepouzivaji
        read();
        read();
        read();
        read();
        read();
        
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(seconds * 1000L);
        return cal;
    }
    
    /**
     * A zero length gives null rather than an empty buffer; otherwise the buffer comes back with
     * its position at the end after put.
     */
    private ByteBuffer unmarschallBinary(int val) throws IOException {
        int len = readLength(val);
        
        ByteBuffer buffer = null;
        if (len > 0)
        {
            byte[] data = readBytes(len);
            buffer = ByteBuffer.allocate(data.length);
            buffer.put(data);
        }
        
        return buffer;
    }
    
    public Object decode() throws IOException {
        Object ret = null;
        
        // 0xca uvozuje hlavicku, preskoci se a precte se nasledujici byte s typem
        int val = read();
        if (val == 0xca) 
        {
            val = read(3);
        }
                    
        // Types are multiples of 8, e.g. byte 0x22 gives type 0x20 (string) with 0x22 & 0x07 = 2,
        // so three length bytes.
        int type = val & 0xf8;
            
        switch (type) {                
            case 0x10:
                ret = unmarschallBoolean(val);
                break;
                    
            case 0x28:
                ret = unmarschallDateTime(val);
                break;
                    
            case 0x18:
                ret = unmarschallDouble(val);
                break;
                    
            case 0x38:
                ret = unmarschallInt(val);
                break;
                    
            case 0x40:
                // The Long is unboxed, negated and boxed again; the magnitude was read unsigned.
                ret = -unmarschallInt(val);
                break;
                    
            case 0x20:
                ret = unmarschallString(val);
                break;
                    
            case 0x30:
                ret = unmarschallBinary(val);
                break;
                    
            case 0x58:
                ret = unmarschallArray(val);
                break;
                    
            case 0x50:
                ret = unmarschallStruct(val);
                break;
                                
            // null
            case 0x60:
                // ret stays null and no payload bytes follow.
                break;
                
            // obalena hodnota, dekoduje se vnitrni
            case 0x70:
                ret = decode();
                break;
            
            case 0x78:
                ret = unmarschallFault(val);                                        
                break;
                    
            default:                  
                throw new IOException("Error in unmarschalling: uknown frpc data type! " + type, null);
        }
        
        return ret;
    }
    
    public static FrpcObject decode(InputStream istream) throws IOException {
        FrpcDecoder decoder = new FrpcDecoder(istream);
        
        // A top-level value that is not a HashMap (a struct or a fault) makes this cast throw
        // ClassCastException.
        HashMap<String, Object> sourceData = (HashMap<String, Object>)decoder.decode();
        
        return FrpcObject.fromHashMap(sourceData);
    }        
}
