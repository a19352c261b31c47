/*
 * Runs the example command line in-process and checks its exit status and printed text; JUnit
 * makes a fresh instance per test, so each test starts with an empty output buffer.
 */
package net.dalvavo.table.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class TableExampleTest {

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	private int run(String... args) {
		return TableExample.run(args, new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	@Test
	void printsHeaderAndOneLinePerObjectOfTheClass() {
		assertEquals(0, run("examples/library.xmi", "Book"));
		// Line separators are normalized so the expected text holds on any platform.
		assertEquals("#\ttitle\tpages\n1\tMoby Dick\t635\n2\tWalden\t352\n", output.toString(StandardCharsets.UTF_8)
				.replace(System.lineSeparator(), "\n"));
	}

	@Test
	void reportsMissingFileAndAbsentClassWithNonZeroStatus() {
		assertEquals(1, run("examples/missing.xmi"));
		assertEquals(1, run("examples/library.xmi", "Author"));
		// The two failing runs together print exactly two lines.
		assertEquals(2, output.toString(StandardCharsets.UTF_8).lines().count());
	}
}
