/*
 * Round-trips interaction items at version 11. The writer puts the type first as an int. roundTrip
 * reads that int itself and hands the rest to the fresh item's read method. One test compares
 * status, detail code, infos and attribute arrays for four item kinds. The other reads a login
 * item's properties through typed getters.
 */
package com.melvitra.shared.interactionitem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class InteractionItemTest {

	/** Writes the item, checks the leading type, and reads the rest into the fresh item. */
	private static <T extends InteractionItem> T roundTrip(InteractionItem item, T fresh) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		item.writeInstance(new DataOutputStream(bytes), 11);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		// The type int is consumed here, so read must start right after it.
		assertEquals(item.getType(), in.readInt());
		fresh.read(in, 11);
		assertEquals("whole item consumed", 0, in.available());
		// read never sees the stream's type, so each fresh item must already carry the right type
		// from its constructor; for BasicInteractionItem that is the argument 77.
		assertEquals(item.getType(), fresh.getType());
		return fresh;
	}

	@Test
	public void itemsReadBackThroughTheirReadMethods() throws IOException {
		InteractionItem[][] pairs = {
				{ LoginInteractionItem.getInstance(200, 1, "ok", "eingeloggt", "42", "Max", "max@example.com",
						"+43 1", "1990-01-01", 1), new LoginInteractionItem() },
				{ VoteInteractionItem.getInstance(200, 0, "", "", "5"), new VoteInteractionItem() },
				{ CoordinateEventInteractionItem.getInstance(20, 3, "Fehler", "", "http://x"),
						new CoordinateEventInteractionItem() },
				{ new BasicInteractionItem(77), new BasicInteractionItem(77) } };

		for (InteractionItem[] pair : pairs) {
			InteractionItem item = pair[0];
			InteractionItem back = roundTrip(item, pair[1]);

			// item.toString() labels each failure with the item that caused it.
			assertEquals(item.toString(), item.getStatusCode(), back.getStatusCode());
			assertEquals(item.toString(), item.getDetailCode(), back.getDetailCode());
			assertEquals(item.toString(), item.getShortInfo(), back.getShortInfo());
			assertEquals(item.toString(), item.getExtendedInfo(), back.getExtendedInfo());
			assertArrayEquals(item.toString(), item.getAttributeKeys(), back.getAttributeKeys());
			assertArrayEquals(item.toString(), item.getAttributeValues(), back.getAttributeValues());
		}
	}

	@Test
	public void loginPropertiesParseBackAndMissingKeysGiveDefaults() throws IOException {
		LoginInteractionItem back = roundTrip(LoginInteractionItem.getInstance(200, 0, "", "", "42", "Max",
				"max@example.com", "+43 1", "1990-01-01", 1), new LoginInteractionItem());

		// Values passed to getInstance come back typed: premium 1 as an int, and the user id "42"
		// as the long 42.
		assertEquals(1, back.getIntProperty(LoginInteractionItem.I_PREMIUM));
		assertEquals(42L, back.getLongProperty(LoginInteractionItem.I_USERID));
		assertEquals("", back.getStringProperty(LoginInteractionItem.I_IMAGEURL));
		// The name, which is not a number, gives -1 from getIntProperty. The image URL, which
		// getInstance is not given here, reads as an empty string.
		assertEquals(-1, back.getIntProperty(LoginInteractionItem.I_NAME));
	}
}
