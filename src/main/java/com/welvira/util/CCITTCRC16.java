/*
 * Computes a 16-bit CRC with polynomial 0x1021 from a 256-entry table that the static initializer
 * builds once and crc16 then indexes per byte; main prints a CRC, appends it to the data and
 * computes again.
 */
package com.welvira.util;

public class CCITTCRC16 {
	
    private final static int poly = 0x1021; 
    private static final int[] crcTable = new int[256];
    
    // Precompute the lookup table for the CCITT polynomial
    static {
    	for (int i = 0; i < 256; i++) {
    	    int fcs = 0;
    	    int d = i << 8;
    	    for (int k = 0; k < 8; k++) {
    	        // Feeds one data bit per pass, from the top, into the register.
    	        if (((fcs ^ d) & 0x8000) != 0)
    	            fcs = (fcs << 1) ^ poly;
    	        else
    	            fcs = (fcs << 1);
    	        d <<= 1;
    	        // Masks off the bits that shifting pushes past 16.
    	        fcs &= 0xffff;
    	    }
    	    crcTable[i] = fcs;
    	}
    }
    
    // Returns the CRC (initial value 0xffff) as two bytes, high byte first
    public static byte[] crc16(byte[] ba) {
	    int crc = 0xffff;
	    for (byte b : ba) {
            // The top register byte XOR the input byte picks the table entry.
            crc = (crcTable[((b ^ (crc >>> 8)) & 0xff)] ^ (crc << 8)) & 0xffff;
        }
	    byte[] bytes = new byte[2];
	    bytes[0] = (byte)((crc<<16)>>24);
	    bytes[1] = (byte)((crc<<24)>>24);
	    return bytes;
    }	
    
	
	public static void main(String[] args) {
		String str1 = "12345aaasss678111190";
		byte[] strbytes = str1.getBytes();
		byte[] mybyte = crc16(strbytes);
		// Prints the bytes as signed decimals run together, not as hex.
		System.out.println("CRC1 : " + mybyte[0] + mybyte[1]);
		
		byte[] strbyteswithcrc = new byte[strbytes.length+2];
		System.arraycopy(strbytes, 0, strbyteswithcrc, 0, strbytes.length);
		System.arraycopy(mybyte, 0, strbyteswithcrc, strbytes.length, 2);
		
		mybyte = crc16(strbyteswithcrc);
		System.out.print("Reversed CRC: " + mybyte[0] + mybyte[1]);
	}

}
