/*
 * Exercises dashboard work on the report client against the StandIn server: loading tab 100 and
 * its parent 200, applying tab filters and running the tab's reports with them, listing
 * storyboards, reading KPIs and answering the drill-anywhere menu. Most tests share one
 * administrator client, so each failure check reads getErrorCode straight after the call that set
 * it. The filter test opens its own client so that the filters it applies stay out of that shared
 * session.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class DashboardJobsTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	/**
	 * Shared by all tests; the error code and the last response it holds belong to whichever call
	 * ran last.
	 */
	private static ReportServiceClient rsc;

	@BeforeClass
	public static void connect() throws Exception {
		rsc = standIn.reports();
	}

	/**
	 * Every filter built here belongs to tab 100, the only tab the tests run filters against.
	 */
	private static DashboardFilter filter(int filterId, String value) {
		DashboardFilter f = new DashboardFilter();
		f.setTabId(Integer.valueOf(100));
		f.setFilterId(Integer.valueOf(filterId));
		f.setFilterValue(value);
		return f;
	}

	@Test
	public void loadsTheTabAndItsParent() {
		DashboardDefinition tab = rsc.loadDashboardTab(Integer.valueOf(100));
		assertEquals("Sales dashboard", tab.getShortDescription());
		assertEquals(2, tab.getElements().length);
		assertEquals(Integer.valueOf(2), tab.getElements()[1].getEntityId());
		assertEquals(3, tab.getFilters().length);
		assertEquals("PRODUCT", tab.getFilters()[2].getFormatValue());
		assertEquals(Integer.valueOf(100), rsc.loadDashboardTab(Integer.valueOf(100), StandIn.ADMIN, StandIn.PASSWORD, null).getTabId());

		DashboardDefinition parent = rsc.loadDashboardParentTab(Integer.valueOf(100), StandIn.ADMIN, StandIn.PASSWORD, null);
		assertEquals(Integer.valueOf(200), parent.getTabId());
		assertEquals(Integer.valueOf(100), parent.getSubtabs()[0].getTabId());

		assertNull(rsc.loadDashboardTab(Integer.valueOf(999)));
		// An unknown tab leaves -1, not the NOT_FOUND that the other lookups in this class expect.
		assertEquals(Integer.valueOf(-1), rsc.getErrorCode());
	}

	@Test
	public void appliesFiltersAndRunsTheTabsReports() throws Exception {
		ReportServiceClient client = standIn.reports();
		// The returned ids are the tab's reports that the filter reaches: product filter 20
		// reaches reports 1 and 2, while region filter 10 reaches only report 1.
		assertArrayEquals(new Integer[] { 1, 2 }, client.applyDashboardFilters(Integer.valueOf(100), new DashboardFilter[] { filter(20, "Widget") }));
		assertArrayEquals(new Integer[] { 1 }, client.applyDashboardFilters(Integer.valueOf(100), new DashboardFilter[] { filter(10, "North") }));
		assertEquals(2, client.getDashboardReportFilterValues(Integer.valueOf(100), Integer.valueOf(1)).length);
		// Report 2 carries the value set on filter 20 above, so applied filter values persist in
		// this client's session.
		ReportFilter[] stock = client.getDashboardReportFilterValues(Integer.valueOf(100), Integer.valueOf(2));
		assertEquals(Integer.valueOf(20), stock[0].getFilterId());
		assertEquals("Widget", stock[0].getDataValue());

		HashMap storage = new HashMap();
		i4Report sales = client.runDashboardReport(Integer.valueOf(100), Integer.valueOf(1), storage, null, "image.jsp?Id=##", null);
		// Both North and Widget apply to report 1, which leaves the single Leeds/Widget row out of
		// the six it has unfiltered.
		assertEquals(1, StandIn.rows(sales.render()));
		assertTrue(sales.render().contains("<td>Leeds</td><td>Widget</td>"));
		// The chart is stored under the report id written as a string.
		assertTrue(storage.get("1") instanceof ReportChart);

		ReportServiceRequest request = new ReportServiceRequest();
		request.setShowTitle(false);
		HashMap tableOnly = new HashMap();
		// TABLE output renders only the table, here without a title because of the request, and
		// puts no chart in storage.
		i4Report table = client.runDashboardReport(Integer.valueOf(100), Integer.valueOf(2), tableOnly, "TABLE", request);
		assertEquals(2, StandIn.rows(table.render()));
		assertFalse(table.render().contains("<h1>"));
		assertTrue(tableOnly.isEmpty());

		HashMap chartOnly = new HashMap();
		i4Report chart = client.runDashboardReport(Integer.valueOf(100), Integer.valueOf(2), chartOnly, "CHART", null, null);
		// CHART output stores the chart but leaves no table to render.
		assertEquals("Report has not been run", chart.render());
		assertEquals("ProductStock.png", ((ReportChart) chartOnly.get("2")).getFilename());

		// The shared client applied no filters, so report 1 gives all six rows; filters belong to
		// the client that applied them.
		assertEquals(6, StandIn.rows(rsc.runDashboardReport(Integer.valueOf(100), Integer.valueOf(1), new HashMap(), "TABLE", null, null).render()));
	}

	@Test
	public void refusesFiltersAndReportsNotOnTheTab() {
		assertNull(rsc.applyDashboardFilters(Integer.valueOf(100), new DashboardFilter[] { filter(99, "x") }));
		// An empty filter array is refused like an unknown filter.
		assertNull(rsc.applyDashboardFilters(Integer.valueOf(100), new DashboardFilter[0]));
		assertNull(rsc.getDashboardReportFilterValues(Integer.valueOf(100), Integer.valueOf(3)));
		assertNull(rsc.runDashboardReport(Integer.valueOf(100), Integer.valueOf(3), new HashMap(), null, null, null));
		// The code read here is the one left by running report 3, which is not on tab 100.
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());
	}

	@Test
	public void listsStoryboards() throws Exception {
		StoryboardDescriptor[] boards = rsc.loadStoryboardDescriptors();
		assertEquals(1, boards.length);
		assertEquals("Quarterly review", boards[0].getDisplayName());
		assertEquals("5b0e6a4e-2f57-4c61-9a8e-3d1c7f0b9e21", boards[0].getUuid());
		assertEquals("Sales and stock for the quarter", boards[0].getDescription());
		assertEquals(1, boards[0].getIpOrg());
		// A second user created through the administration client sees the same storyboard when
		// loading with its own credentials, while a wrong password gives null.
		assertTrue(standIn.admin().createUser(StandIn.person("viewer", "pw")));
		assertEquals(1, rsc.loadStoryboardDescriptors("viewer", "pw", null).length);
		assertNull(rsc.loadStoryboardDescriptors("viewer", "wrong", null));
	}

	@Test
	public void computesKpis() {
		KPI kpi = rsc.getReportKPIs(Integer.valueOf(1));
		assertEquals("600", kpi.getActual());
		assertEquals("500", kpi.getTarget());
		// Variance is actual less target: 600 − 500 = 100.
		assertEquals("100", kpi.getVariance());
		assertEquals("50", rsc.getReportKPIs(Integer.valueOf(2)).getVariance());
		assertNull(rsc.getReportKPIs(Integer.valueOf(999)));
		assertEquals(Integer.valueOf(WebserviceException.NOT_FOUND), rsc.getErrorCode());
	}

	@Test
	public void answersTheDrillAnywhereMenu() {
		assertTrue(rsc.getDrillAnywhereMenu(Integer.valueOf(1), Integer.valueOf(101), "North", null));
		// The menu is not returned; it is left on the client's last response.
		DrillAnywhereTargets menu = rsc.getRs().getDrillAnywhereTargets();
		assertEquals("REGION", menu.getParentCategory());
		assertEquals(2, menu.getTargets().length);
		// A target URL joins the drill category and the clicked value with a bar, as in
		// CITY|North.
		assertEquals("CITY|North", menu.getTargets()[0].getURL());
		assertEquals("PRODUCT", menu.getTargets()[1].getName());
		assertEquals("North", menu.getTargets()[1].getValue());
		assertFalse(rsc.getDrillAnywhereMenu(Integer.valueOf(1), Integer.valueOf(999), "North", null));
		// An unknown column or an empty value gives false.
		assertFalse(rsc.getDrillAnywhereMenu(Integer.valueOf(1), Integer.valueOf(101), "", null));
	}
}
