/*
 * Runs the plugin on the console server stub with a scripted player and checks the whole printed
 * transcript. It covers the items given on join for each permission set and /hub and /viphub doing
 * nothing until their point is set. It also checks that a second /hub is refused right after the
 * slime click, and that this cooldown still holds after 49 ticks and ends at 50.
 */
package me.cytatra.main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class HubTPTest {
	@Test
	public void commandsClicksAndJoinItemsFollowPermissionsAndCooldown() throws Exception {
		String slime = "inventory: [1 SLIME_BALL §cHub Teleporter", both = slime + ", 1 NETHER_STAR §eVIP HUB]\n";
		String w = "at w 1.0 2.0 3.0 4.0 5.0\n", v = "at v 6.0 7.0 8.0 9.0 1.0\n", wait = "§aDu kannst das in sekunden wieder benutzen\n";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The player object is reused, so the final bare join still lists both items, yet all of
		// that player's later commands print nothing.
		System.setIn(new ByteArrayInputStream(String.join("\n", "join hubtp.sethub hubtp.hub", "/hub", "goto w 1 2 3 4 5", "/sethub",
				"join hubtp.hub hubtp.vip hubtp.setviphub", "/viphub", "goto v 6 7 8 9 1", "/setviphub", "click SLIME_BALL", "/hub", "click NETHER_STAR",
				"/viphub", "tick 49", "/hub", "tick 1", "/hub", "join", "/sethub", "/hub", "/setviphub", "/viphub").getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		assertEquals(slime + "]\n" + w + "§aDer Hub wurde an deiner jetzigen Position gesetzt dieser ist mit §c/hub §azu erreichen\n"
				+ both + v + "§6Der VIPHub wurde an deiner jetzigen Position gesetzt dieser ist mit §c/viphub §6zu erreichen\n" + w + wait + v + v + wait + w
				+ both, out.toString("UTF-8"));
	}
}
