/*
 * Unit tests check CCITTCRC16.crc16 against fixed byte inputs and capture what CCITTCRC16.main
 * prints to standard output.
 */
package com.welvira.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class CCITTCRC16Test {

	@Test
	public void crc16() {
		assertArrayEquals(new byte[] {0x29, (byte) 0xB1}, CCITTCRC16.crc16("123456789".getBytes()));
		assertArrayEquals(new byte[] {(byte) 0x8F, 0x78}, CCITTCRC16.crc16(new byte[] {(byte) 0xFF, (byte) 0x80}));
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xFF}, CCITTCRC16.crc16(new byte[0]));
		// Appending the checksum of "123456789", high byte first, makes the whole message checksum
		// to two zero bytes.
		assertArrayEquals(new byte[2], CCITTCRC16.crc16(new byte[] {'1', '2', '3', '4', '5', '6', '7', '8', '9', 0x29, (byte) 0xB1}));
	}

	@Test
	public void main() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Autoflush pushes each print into the buffer before it is read below.
		System.setOut(new PrintStream(out, true));
		try {
			CCITTCRC16.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the real console even if main
			// throws.
			System.setOut(old);
		}
		assertEquals("CRC1 : 107126" + System.lineSeparator() + "Reversed CRC: 00", out.toString());
	}
}
