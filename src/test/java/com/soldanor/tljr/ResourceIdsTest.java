/*
 * Reads the symbol file named by the aapt.rtxt system property and checks every entry against the
 * static field of the same name in the matching nested R class. Single ids are decoded as hex
 * ints, and styleable arrays are decoded as int arrays.
 */
package com.soldanor.tljr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** aapt's R.txt (from res/) agrees with the hand-written R for every resource res/ holds. */
public class ResourceIdsTest {

	@Test
	public void aaptIdsEqualHandR() throws Exception {
		List<String> symbols = Files.readAllLines(Paths.get(System.getProperty("aapt.rtxt")));
		// An empty file would otherwise pass with nothing checked.
		assertTrue(symbols.size() > 0);
		for (String line : symbols) {
			// "int string wode 0x7f090008" or "int[] styleable X { 0x7f010000, ... }"
			String[] parts = line.split(" ", 4);
			// parts[1] is the resource type and names the nested class, such as R$string, and
			// parts[2] is the field within it.
			Object hand = Class.forName("com.soldanor.tljr.R$" + parts[1]).getField(parts[2]).get(null);
			if (parts[0].equals("int")) {
				// Long.decode followed by the int cast also accepts ids above 0x7fffffff, which
				// Integer.decode would reject.
				assertEquals(line, (int) Long.decode(parts[3]).longValue(), hand);
			} else {
				String body = parts[3].replaceAll("[{} ]", "");
				// Braces with nothing between them leave an empty body, and splitting that would
				// give one empty string, so it is mapped to an empty array instead.
				int[] ids = body.isEmpty() ? new int[0]
						: Arrays.stream(body.split(",")).mapToInt(s -> (int) Long.decode(s).longValue()).toArray();
				assertArrayEquals(line, ids, (int[]) hand);
			}
		}
	}
}
