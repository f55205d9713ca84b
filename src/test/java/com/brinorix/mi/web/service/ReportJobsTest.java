/*
 * Exercises report jobs through the report client against the StandIn server: loading by name, by
 * id and for another user, running to HTML, CSV and charts, filtering and dependent prompts,
 * sorting, comments, subscriptions, and distribution to inboxes and by mail. Most tests share one
 * administrator client, and a second user, reporter, is created once before them. An i4Report
 * works through the client that loaded it, so error codes and responses are read from that client.
 * Tests that change session state, such as sort order, open their own client.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class ReportJobsTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	/**
	 * Its getErrorCode reports the last call made through it or through any report it loaded.
	 */
	private static ReportServiceClient rsc;

	@BeforeClass
	public static void connect() throws Exception {
		rsc = standIn.reports();
		// Created once for the class so that every test can load reports as reporter.
		assertTrue(standIn.admin().createUser(StandIn.person("reporter", "secret")));
	}

	@Test
	public void loadsReportByNameAndId() {
		i4Report r = rsc.LoadReport("SalesByRegion");
		assertEquals("Sales by Region", r.getReportName());
		assertEquals(Integer.valueOf(1), r.getReportId());
		assertEquals(4, r.getColumns().length);
		assertEquals(4, r.getVisibleColumns());
		// Filter ids are compared as a set because their order is not asserted, while filter
		// columns are expected in the order REGION, CITY.
		assertEquals(new HashSet<Integer>(Arrays.asList(10, 11)), new HashSet<Integer>(Arrays.asList(r.getFilterIds())));
		assertArrayEquals(new String[] { "REGION", "CITY" }, r.getFilterColumns());
		// The second filter, CITY, names REGION's filter 10 as its parent; the prompt test relies
		// on this.
		assertEquals(Integer.valueOf(10), r.getFilterSchema()[1].getParentFilterId());
		assertEquals("EQUAL", r.getFilterType("REGION"));
		// Column types and display names are looked up here by lower-case column names.
		assertEquals("NUMERIC", r.getColumnType("amount"));
		assertEquals("City", r.getColumnDisplayName("city"));
		assertEquals("image.jsp?Id=##", r.getImageURL());
		assertEquals("Product Stock", rsc.LoadReport(Integer.valueOf(2)).getReportName());
	}

	@Test
	public void unknownReportGivesNullAndCode() {
		assertNull(rsc.LoadReport("NoSuchReport"));
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());
		assertNull(rsc.LoadReport(Integer.valueOf(999)));
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());
	}

	@Test
	public void loadsAsAnotherUserAndDeletedOnlyWhenAsked() {
		i4Report r = rsc.loadReportForUser("SalesByRegion", "reporter", "secret", null);
		assertTrue(r.postComment(null, "Seen"));
		// The newest comment comes last, and it is credited to the user the report was loaded for,
		// not to the client's administrator.
		assertEquals("reporter", r.getComments()[r.getComments().length - 1].getAuthor());
		assertNotNull(rsc.loadReportForUser(Integer.valueOf(2), "reporter", "secret", null));

		assertNull(rsc.loadReportForUser("SalesByRegion", "reporter", "wrong", null));
		// The failed load leaves its code on rsc.
		assertEquals(Integer.valueOf(WebserviceException.INVALID_LOGIN), rsc.getErrorCode());

		assertEquals("Old Sales", rsc.loadDeletedReportForUser(Integer.valueOf(3), "reporter", "secret", null).getReportName());
		assertNull(rsc.loadReportForUser(Integer.valueOf(3), "reporter", "secret", null));
		// Report 3 is deleted: only loadDeletedReportForUser returns it, and normal loads by id or
		// by name give null.
		assertNull(rsc.LoadReport("OldSales"));
	}

	@Test
	public void runsHtmlCsvAndCharts() throws Exception {
		i4Report r = rsc.LoadReport("SalesByRegion");
		// Until the report is run, render gives this fixed text rather than HTML.
		assertEquals("Report has not been run", r.render());
		HashMap storage = new HashMap();
		r.run(storage);
		assertEquals(6, StandIn.rows(r.render()));
		assertTrue(r.render().contains("<td>Cardiff</td>"));
		ReportChart chart = (ReportChart) r.getCharts().get("1");
		// The report's chart map holds the same object that was placed in the caller's storage
		// map, keyed by the report id as a string.
		assertSame(chart, storage.get("1"));
		assertEquals("image/png", chart.getContentType());
		// Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this checks that the Base64
		// data decodes to a PNG image.
		assertEquals("PNG", new String(java.util.Base64.getDecoder().decode(chart.getData()), 1, 3, "US-ASCII"));

		r.run(null, "CSV");
		// CSV output is read through renderBinary as an upper-case header line followed by
		// newline-separated data rows.
		assertTrue(new String(r.renderBinary(), "UTF-8").startsWith("REGION,CITY,PRODUCT,AMOUNT\nNorth,Leeds,Widget,120\n"));
		try {
			r.run(null, "NOSUCHTYPE");
			fail();
		} catch (WebserviceException e) {
			// An output type the server does not know is thrown as UNKNOWN_REQUEST instead of
			// being left as an error code.
			assertEquals(WebserviceException.UNKNOWN_REQUEST, e.getErrorCode());
		}
	}

	@Test
	public void filtersRows() throws Exception {
		i4Report r = rsc.LoadReport("SalesByRegion");
		assertTrue(r.setFilter("REGION", "North"));
		r.run();
		// Unfiltered there are six rows; North leaves three.
		assertEquals(3, StandIn.rows(r.render()));
		assertFalse(r.render().contains("South"));
		assertTrue(r.setFilterById(Integer.valueOf(11), "Leeds"));
		r.run();
		// Filters combine, so North and Leeds together leave two rows.
		assertEquals(2, StandIn.rows(r.render()));
		assertTrue(r.setFilterOmittedById(Integer.valueOf(10)));
		assertTrue(r.setFilterOmittedById(Integer.valueOf(11)));
		r.run();
		// Omitting both filters brings back all six rows.
		assertEquals(6, StandIn.rows(r.render()));

		// PRODUCT is a column but not a filter of this report, so setting it fails, as do unknown
		// filter ids.
		assertFalse(r.setFilter("PRODUCT", "Widget"));
		assertFalse(r.setFilterById(Integer.valueOf(99), "x"));
		assertFalse(r.setFilterOmittedById(Integer.valueOf(99)));
	}

	@Test
	public void promptValuesFollowTheParentFilter() {
		i4Report r = rsc.LoadReport("SalesByRegion");
		assertEquals(Arrays.asList("North", "South", "West"), values(r.retrieveFilterPromptValues(Integer.valueOf(10))));
		r.setFilter("REGION", "North");
		// Once REGION is North, the prompts of its child filter CITY are limited to the North
		// cities.
		assertEquals(Arrays.asList("Leeds", "York"), values(r.retrieveFilterPromptValues(Integer.valueOf(11))));
		assertTrue(r.filterHasDependantChildren(Integer.valueOf(10)));
		assertFalse(r.filterHasDependantChildren(Integer.valueOf(11)));
		assertNull(r.retrieveFilterPromptValues(Integer.valueOf(99)));
	}

	/**
	 * Each prompt row is a String[] whose first element is the value shown.
	 */
	private static ArrayList<String> values(ArrayList rows) {
		ArrayList<String> values = new ArrayList<String>();
		for (Object row : rows)
			values.add(((String[]) row)[0]);
		return values;
	}

	@Test
	public void sortsWithinTheSession() throws Exception {
		// This test uses its own client so that the sort stays out of the shared session.
		ReportServiceClient client = standIn.reports();
		i4Report r = client.LoadReport("SalesByRegion");
		// Column 3 is AMOUNT, counting from zero in the order REGION, CITY, PRODUCT, AMOUNT.
		r.sortBy(3, i4Report.SORT_DESCENDING);
		r.run();
		String html = r.render();
		assertTrue(html.indexOf("<td>200</td>") < html.indexOf("<td>120</td>"));
		assertTrue(html.indexOf("<td>95</td>") < html.indexOf("<td>80</td>"));
		assertEquals(Integer.valueOf(3), r.getSelectedSortColumn());
		assertEquals(Integer.valueOf(i4Report.SORT_DESCENDING), r.getSelectedSortType());
		assertEquals(Integer.valueOf(1), r.getDisplayedReportId());
		client.LoadReport("ProductStock");
		// The displayed report id follows the client's latest load rather than the report object:
		// loading ProductStock on the same client changes what r reports.
		assertEquals(Integer.valueOf(2), r.getDisplayedReportId());

		i4Report other = standIn.reports().LoadReport("SalesByRegion");
		other.run();
		assertTrue(other.render().indexOf("<td>120</td>") < other.render().indexOf("<td>200</td>"));
		// A report loaded by another client renders in its default order and has no sort column,
		// shown as -1.
		assertEquals(Integer.valueOf(-1), other.getSelectedSortColumn());
	}

	@Test
	public void commentsAreThreadedDeletedAndGivenAStatus() {
		i4Report r = rsc.LoadReport("ProductStock");
		assertTrue(r.postComment(null, "Stock looks low"));
		// This relies on ProductStock having no earlier comments, so the comment just posted is
		// the first.
		Integer first = r.getComments()[0].getCommentId();
		assertTrue(r.postComment(first, "Reordered", Integer.valueOf(42)));
		ReportComment reply = r.getComments()[1];
		assertEquals(first, reply.getParentCommentId());
		// A reply carries its parent's id, and the author id passed in is kept.
		assertEquals(Integer.valueOf(42), reply.getAuthorId());

		assertTrue(r.deleteComment(reply.getCommentId()));
		// populateComments reloads the list, which now lacks the deleted reply.
		assertTrue(r.populateComments());
		assertEquals(1, r.getComments().length);
		assertTrue(r.populateDetails());
		// populateDetails leaves its answer on the client's response, so the name and comments are
		// read from there.
		assertEquals("Product Stock", rsc.getRs().getReportName());
		assertEquals(first, rsc.getRs().getComments()[0].getCommentId());

		assertTrue(rsc.updateCommentStatus(first, "CLOSED"));
		r.populateComments();
		assertEquals("CLOSED", r.getComments()[0].getStatusCode());
		assertFalse(rsc.updateCommentStatus(Integer.valueOf(99999), "CLOSED"));
		r.deleteComment(Integer.valueOf(99999));
		// The failed deleteComment leaves NOT_FOUND on the client even though its result is not
		// checked.
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());
	}

	@Test
	public void subscribesAndUnsubscribes() {
		i4Report r = rsc.LoadReport("SalesByRegion");
		ScheduleRecord schedule = new ScheduleRecord();
		schedule.setFrequencyCode("WEEKLY");
		schedule.setFrequencyUnit(Integer.valueOf(2));
		schedule.setSubject("Sales");
		assertTrue(r.subscribeToReport(schedule));
		assertTrue(r.populateSubscription());
		assertEquals("WEEKLY", r.getSubscriptionSchedule().getFrequencyCode());
		assertEquals(Integer.valueOf(2), r.getSubscriptionSchedule().getFrequencyUnit());
		// A fresh load of the same report shows the subscription, so the server keeps it rather
		// than r.
		assertEquals("WEEKLY", rsc.LoadReport("SalesByRegion").getSubscriptionSchedule().getFrequencyCode());
		assertTrue(r.unsubscribe());
		assertTrue(r.populateSubscription());
		assertNull(r.getSubscriptionSchedule());
	}

	@Test
	public void distributesToInboxesAndBroadcastsByMail() throws Exception {
		i4Report r = rsc.LoadReport("SalesByRegion");
		assertTrue(r.distributeReport(new String[] { "reporter", StandIn.ADMIN }, "For review"));
		assertEquals(Integer.valueOf(0), rsc.getErrorCode());
		// The first message gives the report id and the number of inboxes that received it.
		assertEquals("Report 1 put in 2 inbox(es)", rsc.getMessages()[0]);
		r.distributeReport(new String[] { "nobody" });
		// A single unknown user name is enough for NOT_FOUND.
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());

		assertTrue(r.broadcastReport("Sales", "Attached", new String[] { "a@example.com" }, "CSV"));
		assertEquals(Integer.valueOf(0), rsc.getErrorCode());
		assertEquals("Report 1 sent to 1 recipient(s)", rsc.getMessages()[0]);
		r.broadcastReport("Sales", "Attached", new String[0], "CSV");
		// An empty recipient list is refused as INVALID_VALUE.
		assertEquals(Integer.valueOf(WebserviceException.INVALID_VALUE), rsc.getErrorCode());
	}
}
