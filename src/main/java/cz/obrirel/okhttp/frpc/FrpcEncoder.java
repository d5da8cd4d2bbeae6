/*
 * An OkHttp RequestBody that turns a method name and parameters into binary FRPC when OkHttp calls
 * writeTo. The factory methods pick the mode: encodeMethodCall writes the magic number, a
 * method-call header and the parameters, sent as application/x-frpc. encodeParams leaves the
 * method null and writes only the magic number and parameters, sent as application/x-frpc-rest.
 * packItem dispatches on each parameter's runtime type and recurses into arrays, lists, maps and
 * wrappers. All pack helpers write to mWriter, which writeTo sets from the sink, so they can run
 * only inside writeTo. Counts, lengths and integers are little-endian, with the byte count minus
 * one in the low three bits of the type byte, the layout FrpcDecoder reads back.
 */
package cz.obrirel.okhttp.frpc;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Enkoder FRPC binarniho protokolu
 */
public class FrpcEncoder extends RequestBody
{
    public static final String FRPC_CONTENT = "application/x-frpc";
    public static final String FRPC_CONTENT_REST = "application/x-frpc-rest";

    // nazev servisni metody
    private String mFrpcMethod;
    /**
     * Top-level values, each packed in order as a separate item after the header.
     */
    private Object[] mParams;
    
    /**
     * Assigned on each writeTo call and null before the first one.
     */
    private OutputStream mWriter;

    private FrpcEncoder(String frpcMethod, Object... params) {
        mFrpcMethod = frpcMethod;
        mParams = params;
    }

    @Override
    public MediaType contentType() {
        // A null or empty method selects the REST type; this check must match the branch in
        // writeTo so the header and the content type agree.
        return MediaType.parse(TextUtils.isEmpty(mFrpcMethod) ? FRPC_CONTENT_REST : FRPC_CONTENT);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        mWriter = sink.outputStream();
        if (TextUtils.isEmpty(mFrpcMethod)) {
            encodeParamsOnly();
        } else {
            encode();
        }
        // Pushes the buffered bytes through the sink once the whole message is written.
        sink.flush();
    }
    
    private void packMagic() throws IOException
    {
        try {
            // Every message, in both modes, starts with FrpcInternals.MAGIC_NUMBER.
            mWriter.write(FrpcInternals.MAGIC_NUMBER);            
        } catch (IOException ex) {
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    private void packMethodCall() throws IOException
    {
        try {
            // 0x68 marks a method call; the name length and the name bytes follow.
            mWriter.write(0x68); // typ          
            mWriter.write(mFrpcMethod.length());

            mWriter.write(mFrpcMethod.getBytes());
        } catch (IOException ex) {
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    /**
     * Writes only the header; the caller must then pack exactly count items, or the decoder will
     * read past the array.
     */
    private void packArray(int count) throws IOException 
    {
        int j;
        int bitshift = 0;
        
        // The empty loop finds the smallest bitshift that leaves at most one byte above it, capped
        // at 7; e.g. 300 > 0xFF gives bitshift 1, then 300 >> 8 = 1 stops it, so the output is
        // 0x59 0x2c 0x01.
        for (bitshift=0;(((count >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }
            
        try {            
            mWriter.write(0x58 | bitshift); // typ
                   
            for (j=0;j<=bitshift;j++)
            {                
                mWriter.write((count >> (j * 8)) & 0xFF);
            }            
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    /**
     * The length counts bytes and uses the same variable-width encoding as arrays; the raw data
     * follows.
     */
    private void packBinary(byte[] data) throws IOException
    {
        int len = data.length;
        int j = 0;
        int bitshift = 0;
        
        for (bitshift=0;(((len >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }                    
        
        try {
            mWriter.write(0x30 | bitshift); // typ
            
            for (j=0;j<=bitshift;j++)
            {                
                mWriter.write((len >> (j * 8)) & 0xFF);
            }            
            mWriter.write(data);
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    private void packBinary(ByteBuffer buff) throws IOException
    {
        // array() needs a backing array, and the whole array is written whatever the buffer's
        // position and limit are, so a decoded buffer with its position at the end still
        // round-trips in full.
        byte[] data = buff.array();
                
        int len = data.length;
        int j = 0;
        int bitshift = 0;
        
        for (bitshift=0;(((len >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }                    
        
        try {
            mWriter.write(0x30 | bitshift); // typ
            
            for (j=0;j<=bitshift;j++)
            {                
                mWriter.write((len >> (j * 8)) & 0xFF);
            }            
            mWriter.write(data);
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    private void packBool(boolean val) throws IOException {
        try {
            // The value sits in the low bit of the type byte, with no payload.
            mWriter.write(0x10 | (val ? 1 : 0)); // typ
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    /**
     * After type 0x28, the zone byte and four little-endian seconds bytes come five bytes that
     * pack, from the lowest bit up: day of week (3 bits), second (6), minute (6), hour (5), day of
     * month (5), month (4) and year (11). This is 40 bits, so fields straddle byte borders.
     */
    private void packDateTime(int seconds, int PDEDay, int PDEYear, int PDEMonth, int PDEDayNum, int PDEHour, int PDEMinute, int PDESecond, int PDETimeZone) throws IOException {        
        int val0 = 0x28;

        int val1 = (PDEDay & 0x7) | ((PDESecond & 0x1f) << 3);

        int val2 = ((PDEMinute & 0x3f) << 1) | ((PDESecond & 0x20) >> 5);
        val2 = val2 | (PDEHour & 1) << 7;

        int val3 = ((PDEHour & 0x1e) >> 1) | ((PDEDayNum & 0xf) << 4);

        int val4 = (((PDEDayNum & 0x1f) >> 4)) | ((PDEMonth & 0xf) << 1);            
        val4 = val4 | ((PDEYear & 0x7) << 5);

        int val5 = (PDEYear & 0x7f8) >> 3;
            
        try {
            mWriter.write(val0);
            // write(int) keeps only the low 8 bits, so a negative offset goes out as its
            // two's-complement byte.
            mWriter.write(PDETimeZone);
            
            for (int i=0;i<=3;i++)
            {
                mWriter.write(((seconds >> (i*8)) & 0xFF));
            }

            mWriter.write(val1 & 0xFF);
            mWriter.write(val2 & 0xFF);
            mWriter.write(val3 & 0xFF);
            mWriter.write(val4 & 0xFF);
            mWriter.write(val5 & 0xFF);
        }
        catch (IOException ex)
        {     
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }            
    }
    
    private void packDouble(double data) throws IOException
    {           
        // singles su naplnene nulami (64 bitovy bordel je streamovany...)
        long datalong = Double.doubleToLongBits(data);
            
        try {
            // There are no length bits: doubles always take eight bytes, matching
            // unmarschallDouble.
            mWriter.write(0x18); // typ

            for (int i=0;i<8;i++)
            {
                mWriter.write((int)((datalong >> (i * 8)) & 0xFF));
            }
        }
        catch (IOException ex)
        {
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    private void packInt(int data) throws IOException
    {
        int j = 0;
        int bitshift = 0;
        int type = 0x38;
            
        if (data < 0)
        {
            // Negation of MIN_VALUE overflows back to itself, so its magnitude cannot be sent in
            // this sign-and-magnitude form.
            if (data == Integer.MIN_VALUE)
            {
                throw new IOException("Exception in frpc packInt: Value is smaller then minimal value: " + data, null);
            }

            type = 0x40;
            data = -data;                
        }            
            
        // The same width search as packArray, run on the magnitude; e.g. -1000 gives type 0x40,
        // data 1000, bitshift 1, bytes 0x41 0xe8 0x03.
        for (bitshift=0;(((data >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }
            
        try {
            mWriter.write(type | bitshift); // typ

            for (j=0;j<=bitshift;j++)
            {
                mWriter.write((data >> (j * 8)) & 0xFF);
            }
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }

    private void packInt(long data) throws IOException
    {
        int j = 0;
        int bitshift = 0;
        int type = 0x38;
            
        if (data < 0)
        {
            if (data == Long.MIN_VALUE)
            {
                throw new IOException("Exception in frpc packInt: Value is smaller then minimal value: " + data, null);
            }

            type = 0x40;
            data = -data;                
        }            
            
        // For longs the cap of 7 allows up to eight magnitude bytes; magnitudes fit because
        // MIN_VALUE was rejected above.
        for (bitshift=0;(((data >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }
            
        try {
            mWriter.write(type | bitshift); // typ

            for (j=0;j<=bitshift;j++)
            {
                mWriter.write((int)((data >> (j * 8)) & 0xFF));
            }
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }

    /**
     * The length counts UTF-8 bytes, not characters; e.g. "é" has length 1 but is sent as two
     * bytes.
     */
    private void packString(String s) throws IOException
    {
        int j = 0;
        byte[] data;
        try {
            data = s.getBytes("UTF-8");            
        } catch (UnsupportedEncodingException e) {            
            throw new IOException("Error when packing string: " + s, e);
        }

        int len = data.length;
        
        int bitshift = 0;
        
        for (bitshift=0;(((len >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }                    
        
        try {
            mWriter.write(0x20 | bitshift); // typ
            
            for (j=0;j<=bitshift;j++)
            {                
                mWriter.write((len >> (j * 8)) & 0xFF);
            }
            
            mWriter.write(data);
        }
        catch (IOException ex)
        {    
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }

    /**
     * Struct header only; the caller must follow it with exactly count name/value pairs.
     */
    private void packStruct(int count) throws IOException
    {
        int j;
        int bitshift = 0;
        
        for (bitshift=0;(((count >> (bitshift*8)) > 0xFF) && (bitshift < 7));bitshift++)
        {            
        }
            
        try {            
            mWriter.write(0x50 | bitshift); // typ
                   
            for (j=0;j<=bitshift;j++)
            {                
                mWriter.write((count >> (j * 8)) & 0xFF);
            }            
        }
        catch (IOException ex)
        {     
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }

    /**
     * A member name has no type byte and exactly one length byte, and is followed directly by the
     * member's value, as unmarschallStruct reads it.
     */
    private void packStructMember(String data) throws IOException
    {
        byte[] bytes = data.getBytes("UTF-8");
        int len = bytes.length;
        
        // V strukture je nazov premennej preplo limitovana na 255 znakov...
        if (len > 0xFF) {
            throw new IOException("Struct member name is too long: " + data);
        }
        
        try {
            // Counted in UTF-8 bytes and written as one byte.
            mWriter.write(len);
            mWriter.write(bytes);    
        }
        catch (IOException ex)
        {
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }
    }
    
    private void packNull() throws IOException {
        try {
            mWriter.write(0x60);
        }
        catch (IOException ex)
        {
            throw new IOException("IO exception when sending frpc request: " + ex, ex);
        }        
    }
    
    /**
     * Dispatch order sets the wire type: each element of a primitive array is autoboxed and goes
     * back through packItem, and FrpcArray and FrpcObject are unwrapped to their source data and
     * packed again.
     */
    @SuppressLint("UseValueOf")
    private void packItem(Object item) throws IOException
    {
        if (item == null) {
            packNull();
        }
        else if (item instanceof Object[])
        {
            Object[] array = (Object[]) item;
            packArray(array.length);
            for (Object data : array)
            {
                packItem(data);   
            }
        }     
        else if (item instanceof List<?>)
        {
            List<?> list = (List<?>) item;
            int i = 0;
            int size = list.size();
            packArray(size);
            
            for (i=0;i<size;i++)
            {            
                packItem(list.get(i));
            }
        }
        else if (item instanceof FrpcArray)
        {
            FrpcArray array = (FrpcArray) item;
            
            // The unwrapped source data must itself be one of the types handled here, or the final
            // else throws.
            packItem(array.getSourceData());
        }
        else if (item instanceof double[]) //double
        {
            double[] array = (double[]) item;
            packArray(array.length);
            for (double data : array)
            {
                packItem(data);   
            }
        }   
        else if (item instanceof float[]) //float
        {
            float[] array = (float[]) item;
            packArray(array.length);
            for (float data : array)
            {
                packItem(data);   
            }
        }
        else if (item instanceof int[]) //int
        {
            int[] array = (int[]) item;
            packArray(array.length);
            for (int data : array)
            {
                packItem(data);   
            }
        }                               
        else if (item instanceof long[]) //long
        {
            
            long[] array = (long[]) item;
            packArray(array.length);
                
            for (long data : array )
            {
                packItem(data);   
            }
        }
        else if (item instanceof byte[]) //binary
        {                
            byte[] binary = (byte[]) item;
                
            packBinary(binary);            
        }   
        else if (item instanceof Float) //single / float
        {
            // There is no single-precision type; floats are widened and sent as eight-byte
            // doubles.
            packDouble(((Float) item).doubleValue());                
        }
        else if (item instanceof Double) //double
        {
            packDouble((Double) item);                
        }   
        else if (item instanceof Integer) //int
        {
            int data = (Integer) item;
                
            packInt(data);                            
        }
        else if (item instanceof Long) //long
        {
            long data = (Long) item;
                
            packInt(data);                            
        }
        else if (item instanceof String) //string
        {
            String data = (String) item;                
        
            packString(data);                
        }
        else if (item instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) item;
            
            packBinary(buff);
        }
        else if (item instanceof Boolean) //bool
        {                
            packBool(((Boolean) item).booleanValue());
        }                        
        else if (item instanceof HashMap)
        {
            // Only HashMap is recognised, so other Map implementations reach the final else;
            // members go out in the map's iteration order, and the keys are expected to be
            // Strings.
            HashMap<String, Object> map = (HashMap<String, Object>) item;
            
            int count = map.size();        
            packStruct(count);

            for (Map.Entry<String, Object> element : map.entrySet())
            {                    
                packStructMember(element.getKey());
                packItem(element.getValue());
            }
        }
        else if (item instanceof FrpcObject)
        {
            FrpcObject obj = (FrpcObject) item;
            HashMap<String, Object> sourceData = obj.getSourceData();
            
            try {
                
            packItem(sourceData);
            } catch (Throwable e) {
                throw e;
            }
        }
        else if (item instanceof GregorianCalendar)
        {            
            GregorianCalendar cal = (GregorianCalendar) item;
            
            // Seconds are truncated to int. The day of week becomes 0 for Sunday, the year is
            // stored relative to 1600, and months are made 1-based. The zone is the total offset
            // in quarter hours; e.g. UTC+1 in summer gives 3600000/900000 = 4 plus 4 for daylight
            // saving, so 8.
            Long seconds = cal.getTimeInMillis() / 1000;
                        
            packDateTime(seconds.intValue(),
                    cal.get(GregorianCalendar.DAY_OF_WEEK) -1,
                    cal.get(GregorianCalendar.YEAR) - 1600,
                    cal.get(GregorianCalendar.MONTH) + 1,
                    cal.get(GregorianCalendar.DAY_OF_MONTH),
                    cal.get(GregorianCalendar.HOUR_OF_DAY),
                    cal.get(GregorianCalendar.MINUTE),
                    cal.get(GregorianCalendar.SECOND),
                    cal.get(GregorianCalendar.ZONE_OFFSET) / 1000 / 60 / 15 + cal.get(GregorianCalendar.DST_OFFSET) / 1000 / 60 / 15);                        
        }
        else
        {
            // Any other type is refused here, e.g. Short, Byte, Character or a Set.
            throw new IOException("Errorn in frpc bin marschaller: Uknown type to marschall!!! - " + item.toString(), null);                
        }                                            
    }

    /**
     * The order is fixed: magic number, method header, then the parameters as consecutive values.
     */
    private void encode() throws IOException {
        packMagic();
        packMethodCall();

        for (Object item : mParams) {
            packItem(item);
        }
    }

    private void encodeParamsOnly() throws IOException {
        packMagic();
        for (Object item : mParams) {
            packItem(item);
        }
    }

    /**
     * The body is built lazily; nothing is encoded until OkHttp calls writeTo.
     */
    public static FrpcEncoder encodeMethodCall(String frpcMethod, Object... params) {
        return new FrpcEncoder(frpcMethod, params);
    }

    /**
     * The null method makes both contentType and writeTo take the parameters-only path.
     */
    public static FrpcEncoder encodeParams(Object... params) {
        return new FrpcEncoder(null, params);
    }
}
