/*
 * Checks how the administration client lists, approves, favourites and loads reports, dashboard
 * tabs and view columns, as seen by the admin user ME. Calls made through standIn.reports() add
 * comments and inbox entries that the admin listings must then show. The ids helper reduces each
 * answer to report ids, so assertions compare id lists. Where an order such as [1, 2] is asserted,
 * the order of the answer is checked too.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class AdminReportsTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	private static AdministrationServiceClient admin;
	/**
	 * A person with the admin id and no password, used as the subject of every listing.
	 */
	private static final AdministrationPerson ME = StandIn.person(StandIn.ADMIN, null);

	@BeforeClass
	public static void connect() throws Exception {
		admin = standIn.admin();
	}

	/**
	 * Keeps the answer's order, so comparing with Arrays.asList checks order as well as content.
	 */
	private static List<Integer> ids(AdministrationReport[] reports) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < reports.length; i++)
			ids.add(reports[i].getReportId());
		return ids;
	}

	private static AdministrationReport report(Integer id, String name) {
		AdministrationReport r = new AdministrationReport();
		r.setReportId(id);
		r.setReportName(name);
		return r;
	}

	/**
	 * saved may be null; keepsPersonFavouritesByAge passes a date ten days back for one entry.
	 */
	private static PersonFavourite favourite(String type, int id, Date saved) {
		PersonFavourite pf = new PersonFavourite();
		pf.setUserId(StandIn.ADMIN);
		pf.setContentType(type);
		pf.setContentId(Integer.valueOf(id));
		pf.setSavedDate(saved);
		return pf;
	}

	@Test
	public void listsReportsForAUser() throws Exception {
		// Report 1 is in ME's plain list and reports 1 and 2 are in the full list. Report 3 is in
		// neither, and getReportForUser returns null for it.
		assertTrue(ids(admin.listReportsForUser(ME)).contains(1));
		assertFalse(ids(admin.listAllReportsForUser(ME)).contains(3));
		assertTrue(ids(admin.listAllReportsForUser(ME)).containsAll(java.util.Arrays.asList(1, 2)));
		assertEquals("Product Stock", admin.getReportForUser(ME, Integer.valueOf(2)).getReportName());
		assertNull(admin.getReportForUser(ME, Integer.valueOf(3)));
		// STOCK is expected to find only report 2, Product Stock, while an empty pattern finds
		// nothing.
		assertEquals(java.util.Arrays.asList(2), ids(admin.listAllReportsFromRegex("STOCK", ME)));
		assertEquals(0, admin.listAllReportsFromRegex("", ME).length);

		// ME starts with no commented reports; a comment posted through the report service then
		// makes report 2 appear.
		assertEquals(0, admin.listAllReportsWithComments(ME).length);
		ReportServiceClient rsc = standIn.reports();
		rsc.LoadReport("ProductStock").postComment(null, "Check");
		assertEquals(java.util.Arrays.asList(2), ids(admin.listAllReportsWithComments(ME)));

		assertTrue(admin.createUser(StandIn.person("kim", "pw")));
		assertEquals(0, admin.listUserInbox(StandIn.person("kim", null)).length);
		// Distributing SalesByRegion to kim puts report 1 in kim's inbox, which was checked empty
		// just before.
		rsc.LoadReport("SalesByRegion").distributeReport(new String[] { "kim" });
		assertEquals(java.util.Arrays.asList(1), ids(admin.listUserInbox(StandIn.person("kim", null))));

		// An unknown user gets null from these lists, not an empty array.
		assertNull(admin.listReportsForUser(StandIn.person("nobody", null)));
		assertNull(admin.listUserInbox(StandIn.person("nobody", null)));
	}

	@Test
	public void approvesAndRejectsWithTheSessionAlone() throws Exception {
		// approveReport and rejectReport take only the report id. Approval adds report 2 to ME's
		// plain list and rejection removes it again, while it stays in the full list.
		assertFalse(ids(admin.listReportsForUser(ME)).contains(2));
		assertTrue(admin.approveReport(Integer.valueOf(2)));
		assertTrue(ids(admin.listReportsForUser(ME)).contains(2));
		assertTrue(admin.rejectReport(Integer.valueOf(2)));
		assertFalse(ids(admin.listReportsForUser(ME)).contains(2));
		assertTrue(ids(admin.listAllReportsForUser(ME)).contains(2));
		// An unknown report id fails, and the client keeps NOT_FOUND as its error code.
		assertFalse(admin.approveReport(Integer.valueOf(999)));
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), admin.getErrorCode());
		// A client pointed at port 1 on localhost gets no service. Both calls return false and its
		// error code is -2, UNREACHABLE, instead of an exception.
		AdministrationServiceClient down = new AdministrationServiceClient("localhost", 1, StandIn.ADMIN, StandIn.PASSWORD, "/services/AdministrationService", false, false, false);
		assertFalse(down.approveReport(Integer.valueOf(2)));
		assertFalse(down.rejectReport(Integer.valueOf(2)));
		assertEquals(Integer.valueOf(-2), down.getErrorCode());
	}

	@Test
	public void listsDashboardTabsAndParents() {
		// Without the second argument, tabs come back with getReports null; passing true fills
		// them, as the [1, 2] check shows.
		AdministrationReportGroup[] tabs = admin.listAllTabsForUser(ME);
		assertEquals(1, tabs.length);
		assertEquals(Integer.valueOf(100), tabs[0].getTabId());
		assertNull(tabs[0].getReports());
		assertEquals(java.util.Arrays.asList(1, 2), ids(admin.listAllTabsForUser(ME, true)[0].getReports()));
		// The third argument narrows the list to one tab id, and an unknown id gives an empty
		// array, not null.
		assertEquals(1, admin.listAllTabsForUser(ME, true, Integer.valueOf(100)).length);
		assertEquals(0, admin.listAllTabsForUser(ME, true, Integer.valueOf(999)).length);

		// Parent groups carry their sub-tabs: parent 200, described as Overview, holds tab 100.
		ParentReportGroup parent = admin.listParentsTabsWithSubTabsForUser(ME, false, null)[0];
		assertEquals("Overview", parent.getDescription());
		assertEquals(Integer.valueOf(100), parent.getSubTabs()[0].getTabId());
		assertEquals(Integer.valueOf(200), admin.listAllParentTabs(ME, false)[0].getTabId());
		assertEquals(Integer.valueOf(100), admin.listAllTabsForUserFromParent(ME, false, Integer.valueOf(200)).getTabs()[0].getTabId());
		// An unknown parent id gives null, unlike the empty array for an unknown tab id above.
		assertNull(admin.listAllTabsForUserFromParent(ME, false, Integer.valueOf(999)));
		assertNull(admin.listAllTabsForUser(StandIn.person("nobody", null)));
	}

	@Test
	public void keepsReportFavourites() {
		// Favourites can be added by report id and user id, or by report and person beans. Both
		// forms land in the same list, ordered 1 then 2.
		assertTrue(admin.addToFavourites(Integer.valueOf(1), StandIn.ADMIN));
		assertTrue(admin.isReportFavourite(Integer.valueOf(1), StandIn.ADMIN));
		assertFalse(admin.isReportFavourite(Integer.valueOf(2), StandIn.ADMIN));
		assertTrue(admin.addToFavourites(report(Integer.valueOf(2), null), ME));
		assertEquals(java.util.Arrays.asList(1, 2), ids(admin.listUserFavourites(ME)));
		assertTrue(admin.deleteFavourite(Integer.valueOf(1), StandIn.ADMIN));
		// Deleting a favourite that is already gone returns false.
		assertFalse(admin.deleteFavourite(Integer.valueOf(1), StandIn.ADMIN));
		assertEquals(java.util.Arrays.asList(2), ids(admin.listUserFavourites(ME)));

		assertTrue(admin.createUser(StandIn.person("lee", "pw")));
		// The admin can add a favourite for another user, lee, which isReportFavourite then
		// confirms under lee's id.
		assertTrue(admin.addToUserFavourites(StandIn.person("lee", null), report(Integer.valueOf(1), null)));
		assertTrue(admin.isReportFavourite(Integer.valueOf(1), "lee"));
		assertFalse(admin.addToFavourites(Integer.valueOf(999), StandIn.ADMIN));
	}

	@Test
	public void keepsPersonFavouritesByAge() {
		assertTrue(admin.addPersonFavourite(favourite("REPORT", 1, null)));
		// The TAB entry is dated 10 * 24 * 60 * 60 * 1000 = 864,000,000 ms, ten days, before now.
		assertTrue(admin.addPersonFavourite(favourite("TAB", 100, new Date(System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000))));
		// A favourite with only the user id set selects all of that user's favourites.
		PersonFavourite mine = favourite(null, 0, null);
		assertEquals(2, admin.listPersonFavourites(mine).length);
		// The second argument limits age. With 5, the ten-day-old TAB entry is left out and only
		// the REPORT entry comes back. That entry was added with no date but now carries one.
		PersonFavourite[] recent = admin.listPersonFavourites(mine, Integer.valueOf(5));
		assertEquals(1, recent.length);
		assertEquals("REPORT", recent[0].getContentType());
		assertNotNull(recent[0].getSavedDate());

		assertTrue(admin.removePersonFavourite(favourite("REPORT", 1, null)));
		assertFalse(admin.removePersonFavourite(favourite("REPORT", 1, null)));
		assertEquals(1, admin.listPersonFavourites(mine).length);
	}

	@Test
	public void loadsReportsAndViewColumns() {
		AdministrationReport loaded = report(null, "Loaded Report");
		loaded.setReportDescription("From a report design");
		// addBirtReport registers a report from a name and a description. The new report is found
		// by a pattern on its description, and a report with no name is refused.
		assertTrue(admin.addBirtReport(loaded));
		assertEquals(1, admin.listAllReportsFromRegex("report design", ME).length);
		assertFalse(admin.addBirtReport(report(null, null)));

		// Adding column MARGIN over table SALES to view 1 succeeds once, and the message names the
		// view's source, SalesWarehouse.
		assertTrue(admin.addColumnToViews(Integer.valueOf(1), "SALES", "MARGIN", "Sales"));
		assertEquals("Added column MARGIN to view 1 over table SALES of SalesWarehouse", admin.getMessages()[0]);
		// This form names the source instead of a view id.
		assertTrue(admin.addColumnToViews("SalesWarehouse", "stock", "BIN", "Stock"));
		// Adding the same column again, using an unknown view 9, or naming an unknown table all
		// return false.
		assertFalse(admin.addColumnToViews(Integer.valueOf(1), "SALES", "MARGIN", "Sales"));
		assertFalse(admin.addColumnToViews(Integer.valueOf(9), "SALES", "COST", "Sales"));
		assertFalse(admin.addColumnToViews("SalesWarehouse", "NOPE", "COST", "Sales"));
	}
}
