/*
 * Checks user administration through the shared admin client: creating, reading, editing and
 * deleting users, logging them in and out, validating credentials and storing avatars. The create
 * helper asserts that creation succeeded and returns the user as read back, which gives the test
 * the server-assigned ipId. Beans read back carry no password, so one must be set again before a
 * read-back bean is used to log in.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class AdminUsersTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	private static AdministrationServiceClient admin;

	@BeforeClass
	public static void connect() throws Exception {
		admin = standIn.admin();
	}

	private static AdministrationPerson create(String userId, String password) {
		assertTrue(admin.createUser(StandIn.person(userId, password)));
		return admin.getUser(userId);
	}

	@Test
	public void createsFindsEditsAndDeletesUsers() {
		assertTrue(admin.createUser(StandIn.person("alice", "pw1")));
		// A second create with an existing user id fails. createUniqueUser instead returns the
		// created person, or null when the id is taken.
		assertFalse(admin.createUser(StandIn.person("alice", "other")));
		AdministrationPerson bob = admin.createUniqueUser(StandIn.person("bob", "pw2"));
		assertEquals("bob", bob.getUserId());
		assertNull(bob.getPassword());
		assertNull(admin.createUniqueUser(StandIn.person("bob", "pw2")));

		AdministrationPerson alice = admin.getUser("alice");
		assertNull(alice.getPassword());
		// Users can be found by the ipId the server assigned; unknown ids or names give null.
		assertEquals("alice", admin.getUserByIp(alice.getIpId()).getUserId());
		assertEquals(bob.getIpId(), admin.getUser("bob").getIpId());
		assertNull(admin.getUser("nobody"));
		assertNull(admin.getUserByIp(Integer.valueOf(-5)));

		// editUser sets the password the bean carries, and changePassword replaces it, so the old
		// password no longer validates.
		alice.setPassword("pw3");
		assertTrue(admin.editUser(alice));
		assertTrue(admin.validateUser("alice", "pw3"));
		assertTrue(admin.changePassword("alice", "pw4"));
		assertFalse(admin.validateUser("alice", "pw3"));
		assertTrue(admin.validateUser("alice", "pw4"));
		assertFalse(admin.changePassword("nobody", "pw"));

		// ALI is expected to match alice, so this search does not depend on case.
		AdministrationPerson[] found = admin.getUsersFromSearch("ALI", null);
		assertEquals(1, found.length);
		assertEquals("alice", found[0].getUserId());

		assertTrue(admin.deleteUser(alice));
		assertFalse(admin.deleteUser(alice));
		assertNull(admin.getUser("alice"));
	}

	@Test
	public void logsUsersInAndOut() {
		AdministrationPerson carol = create("carol", "pw");
		carol.setPassword("pw");
		// loginUser returns a session string, or null for a wrong password. loginUserUnsecure logs
		// in without a password and yields a different session.
		String first = admin.loginUser(carol);
		assertNotNull(first);
		assertNull(admin.loginUser(StandIn.person("carol", "wrong")));
		String second = admin.loginUserUnsecure(StandIn.person("carol", null), null);
		assertNotNull(second);
		assertFalse(first.equals(second));

		// Each session can be logged out once; logging out the same session again returns false.
		assertTrue(admin.logoutUser(carol, first));
		assertFalse(admin.logoutUser(carol, first));
		assertTrue(admin.logoutUser(second));
		assertFalse(admin.logoutUser(second));

		// logoutUser with only the person ends both of carol's sessions, one started with the
		// extra string array and one without. A second call finds nothing left and returns false.
		admin.loginUser(carol, new String[] { "browser" });
		admin.loginUser(carol);
		assertTrue(admin.logoutUser(carol));
		assertFalse(admin.logoutUser(carol));
		admin.loginUser(carol);
		assertTrue(admin.logoutUserWithUserName("carol"));
		assertFalse(admin.logoutUserWithUserName("carol"));
	}

	@Test
	public void logsOutByUserNameOrIp() {
		AdministrationPerson dan = create("dan", "pw");
		admin.loginUser(StandIn.person("dan", "pw"));
		assertTrue(admin.logoutUserByUserName("dan"));
		assertFalse(admin.logoutUserByUserName("dan"));
		// The errors-suppressed variants return true even when the user has no session left.
		assertTrue(admin.logoutUserByUserNameWithErrorsSuppressed("dan", null));
		admin.loginUser(StandIn.person("dan", "pw"));
		// Logout by ipId behaves like logout by name: it returns true once, then false when no
		// session remains.
		assertTrue(admin.logoutUserByUserIp(dan.getIpId(), null));
		assertFalse(admin.logoutUserByUserIp(dan.getIpId(), null));
		assertTrue(admin.logoutUserByUserIpWithErrorsSuppressed(dan.getIpId(), null));
	}

	@Test
	public void validatesCredentialsAndRecordsResets() {
		create("erin", "pw");
		assertTrue(admin.validateUser("erin", "pw"));
		assertFalse(admin.validateUser("erin", "wrong"));
		// validateUserAllOrgs and validatePassword accept the right password and refuse a wrong
		// one or an unknown user. requestPasswordReset returns false for an unknown user.
		assertTrue(admin.validateUserAllOrgs("erin", "pw"));
		assertFalse(admin.validateUserAllOrgs("erin", "wrong"));
		assertTrue(admin.validatePassword("erin", "pw"));
		assertFalse(admin.validatePassword("nobody", "pw"));
		assertTrue(admin.requestPasswordReset("erin"));
		assertFalse(admin.requestPasswordReset("nobody"));
	}

	@Test
	public void storesAndRetrievesAvatars() {
		AdministrationPerson fay = create("fay", "pw");
		create("gus", "pw");
		// The avatar is sent as Base64 text. Retrieval returns the decoded bytes, keyed by the
		// name or by the ipId as a string, whichever was asked for.
		assertTrue(admin.setAvatarImage(fay, java.util.Base64.getEncoder().encodeToString(new byte[] { 1, 2, 3 })));
		ReportBinaryObject byName = admin.retrieveAvatar("fay");
		assertEquals("fay", byName.getKey());
		assertArrayEquals(new byte[] { 1, 2, 3 }, byName.getData());
		assertEquals(fay.getIpId().toString(), admin.retrieveAvatar(fay.getIpId()).getKey());
		// Only fay has an avatar, so asking for fay and gus gives one result, and gus alone gives
		// null.
		assertEquals(1, admin.retrieveAvatars(new String[] { "fay", "gus" }).length);
		assertEquals(1, admin.retrieveAvatars(new Integer[] { fay.getIpId() }).length);
		assertNull(admin.retrieveAvatar("gus"));
		// Text that is not valid Base64 is refused with false.
		assertFalse(admin.setAvatarImage(fay, "not base64!"));
	}
}
