/*
 * Exercises administration of groups, roles, client organisations and user access through one
 * AdministrationServiceClient, taken from the standIn class rule before any test runs. Each test
 * builds request beans with the group and client helpers, setting only the keys a lookup needs. It
 * then checks both the boolean answers and the state read back. The class rule and the client are
 * shared by all tests, so each test uses its own group, user and client names to avoid colliding
 * with another test.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class AdminGroupsTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	private static AdministrationServiceClient admin;

	@BeforeClass
	public static void connect() throws Exception {
		admin = standIn.admin();
	}

	/**
	 * A null id or name leaves that key unset, so one helper builds lookups by name, group(null,
	 * name), and lookups by id, group(id, null).
	 */
	private static AdministrationGroup group(Integer id, String name) {
		AdministrationGroup g = new AdministrationGroup();
		g.setGroupId(id);
		g.setGroupName(name);
		return g;
	}

	private static AdministrationClientOrg client(String ref, String name, String timeZone) {
		AdministrationClientOrg c = new AdministrationClientOrg();
		c.setClientReferenceId(ref);
		c.setClientName(name);
		c.setTimeZoneCode(timeZone);
		return c;
	}

	private static java.util.List<String> names(AdministrationGroup[] groups) {
		java.util.List<String> names = new java.util.ArrayList<String>();
		for (int i = 0; i < groups.length; i++)
			names.add(groups[i].getGroupName());
		return names;
	}

	@Test
	public void createsFindsModifiesAndDeletesGroups() {
		AdministrationGroup analysts = group(null, "Analysts");
		analysts.setGroupDescription("Data analysts");
		assertTrue(admin.createGroup(analysts));
		// Creating a group whose name already exists is expected to fail, so the second identical
		// call returns false.
		assertFalse(admin.createGroup(analysts));
		// The server assigns the id. It is read back by name here and used for every later lookup.
		Integer id = admin.getGroup(group(null, "Analysts")).getGroupId();
		assertEquals("Data analysts", admin.getGroup(group(id, null)).getGroupDescription());

		// The change carries only the id and the fields to update. The name is left null and is
		// expected to survive, since listGroups still shows Analysts afterwards.
		AdministrationGroup changed = group(id, null);
		changed.setGroupDescription("Senior analysts");
		changed.setGroupStatus("INACTIVE");
		assertTrue(admin.modifyGroup(changed));
		AdministrationGroup found = admin.getGroup(group(id, null));
		assertEquals("Senior analysts", found.getGroupDescription());
		assertEquals("INACTIVE", found.getGroupStatus());
		assertTrue(names(admin.listGroups()).contains("Analysts"));

		// Deletion is checked three ways: the lookup gives null, a second delete returns false,
		// and the name drops out of the list.
		assertTrue(admin.deleteGroup(group(id, null)));
		assertNull(admin.getGroup(group(id, null)));
		assertFalse(admin.deleteGroup(group(id, null)));
		assertFalse(names(admin.listGroups()).contains("Analysts"));
	}

	@Test
	public void addsAndRemovesMembers() {
		assertTrue(admin.createGroup(group(null, "Editors")));
		AdministrationGroup editors = group(null, "Editors");
		assertTrue(admin.createUser(StandIn.person("hal", "pw")));
		AdministrationPerson hal = admin.getUser("hal");
		assertTrue(admin.addUserToGroup(hal, editors, true));
		// The group is looked up by name alone. Its first member should be hal, linked through
		// hal's getIpId matching the member's internal id.
		AdministrationGroupMember member = admin.getGroup(editors).getGroupMembers()[0];
		assertEquals("hal", member.getLoginId());
		assertEquals(hal.getIpId(), member.getInternalId());

		assertTrue(admin.removeUserFromGroup(hal, editors));
		assertEquals(0, admin.getGroup(editors).getGroupMembers().length);
		// Removing a user who is no longer a member returns false.
		assertFalse(admin.removeUserFromGroup(hal, editors));
		// The third argument chooses add or remove: true adds hal again, and false then takes hal
		// out, as the empty member list shows.
		assertTrue(admin.addUserToGroup(hal, editors, true));
		assertTrue(admin.addUserToGroup(hal, editors, false));
		assertEquals(0, admin.getGroup(editors).getGroupMembers().length);

		// An unknown user and an unknown group both make addUserToGroup return false rather than
		// throw.
		assertFalse(admin.addUserToGroup(StandIn.person("nobody", null), editors, true));
		assertFalse(admin.addUserToGroup(hal, group(null, "NoSuchGroup"), true));
	}

	@Test
	public void listsRoles() {
		AdministrationRole[] roles = admin.listRoles();
		// Expects exactly three roles with ADMIN first, so the order of listRoles is part of what
		// is checked.
		assertEquals(3, roles.length);
		assertEquals("ADMIN", roles[0].getRoleCode());
		assertEquals("Administrator", roles[0].getRoleName());
	}

	@Test
	public void createsFindsUpdatesAndDeletesClients() {
		assertTrue(admin.createClient(client("ACME", "Acme Ltd", "GMT")));
		// The client reference id is the unique key, so a second create with ACME fails even
		// though the name differs.
		assertFalse(admin.createClient(client("ACME", "Other", "GMT")));
		assertEquals("Acme Ltd", admin.getClient(client("ACME", null, null)).getClientName());
		assertNull(admin.getClient(client("NOPE", null, null)));
		assertTrue(admin.updateClient(client("ACME", "Acme plc", "CET")));
		AdministrationClientOrg acme = admin.getClient(client("ACME", null, null));
		assertEquals("Acme plc", acme.getClientName());
		assertEquals("CET", acme.getTimeZoneCode());
		assertFalse(admin.updateClient(client("NOPE", "x", "y")));
		// The clients are counted just before the delete, so the list is expected to shrink by
		// exactly one.
		int clients = admin.listClients().length;
		assertTrue(admin.deleteClient(acme));
		assertNull(admin.getClient(acme));
		assertEquals(clients - 1, admin.listClients().length);
	}

	@Test
	public void grantsAccessThatValidationHonours() throws Exception {
		assertTrue(admin.createClient(client("ORG2", "Org two", "GMT")));
		AdministrationClientOrg org = client("ORG2", null, null);
		assertTrue(admin.createUser(StandIn.person("ida", "pw")));
		assertTrue(admin.createUser(StandIn.person("jon", "pw")));
		AdministrationPerson ida = StandIn.person("ida", null);
		assertTrue(admin.addUserAccess(ida, org));
		assertEquals("ida", admin.getUserAccess(org)[0].getUserId());
		assertEquals("ORG2", admin.getUserAccess(ida)[0].getClientReferenceId());
		assertFalse(admin.addUserAccess(ida, client("NOPE", null, null)));

		// A second client scoped to ORG2 through setClientReferenceId validates only users granted
		// access to that organisation. The unscoped admin client still validates jon.
		AdministrationServiceClient forOrg = standIn.admin();
		forOrg.setClientReferenceId("ORG2");
		assertTrue(forOrg.validateUser("ida", "pw"));
		assertFalse(forOrg.validateUser("jon", "pw"));
		assertTrue(admin.validateUser("jon", "pw"));

		assertTrue(admin.removeUserAccess(ida, org));
		assertEquals(0, admin.getUserAccess(org).length);
		assertFalse(admin.removeUserAccess(ida, org));
		// Once access is removed, ida no longer validates for ORG2, so validation follows the
		// current access list.
		assertFalse(forOrg.validateUser("ida", "pw"));
	}
}
