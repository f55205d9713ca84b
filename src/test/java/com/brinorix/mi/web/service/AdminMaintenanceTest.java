/*
 * Checks the administration client's cache-flushing, schedule and broadcast functions against the
 * service reached through the standIn class rule. Most cache calls report what they dropped in the
 * first entry of getMessages, which message() reads. Each assertion therefore has to come straight
 * after the call whose message it checks. The test also checks the error code kept on the client
 * after failures, including that delGeopack(null) fails without changing a code set just before.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class AdminMaintenanceTest {

	@ClassRule
	public static StandIn standIn = new StandIn();

	private static AdministrationServiceClient admin;

	@BeforeClass
	public static void connect() throws Exception {
		admin = standIn.admin();
	}

	/**
	 * Reads only the first message. The tests call it right after each call, because the next call
	 * changes it.
	 */
	private static String message() {
		return admin.getMessages()[0];
	}

	@Test
	public void dropsWhatWasLoadedFromTheCaches() throws Exception {
		// Loading a report and a dashboard tab first puts entries in the caches, so the first
		// removals have something to drop.
		ReportServiceClient rsc = standIn.reports();
		rsc.LoadReport("SalesByRegion").run();
		rsc.loadDashboardTab(Integer.valueOf(100));
		Integer me = admin.getUser(StandIn.ADMIN).getIpId();

		assertTrue(admin.removeReportFromCache(Integer.valueOf(1)));
		assertEquals("Dropped from the report cache: 1", message());
		// Removing the same id a second time still returns true, but the message shows that
		// nothing was dropped.
		assertTrue(admin.removeReportFromCache(Integer.valueOf(1)));
		assertEquals("Dropped from the report cache: nothing", message());
		// A null argument is expected to drop the caller's own person entry, whose id is the
		// admin's ipId read above.
		assertTrue(admin.removePersonFromCache(null));
		assertEquals("Dropped from the person cache: " + me, message());
		assertTrue(admin.removeDashboardFromCache(Integer.valueOf(100)));
		assertEquals("Dropped from the tab cache: 100", message());
		assertTrue(admin.removeViewFromCache(Integer.valueOf(1)));
		assertEquals("Dropped from the view cache: 1", message());
		// closeConnectionPool reports through the source cache; with null it is expected to drop
		// source 1.
		assertTrue(admin.closeConnectionPool(null));
		assertEquals("Dropped from the source cache: 1", message());

		assertTrue(admin.removeTextEntityFromCache(Integer.valueOf(5)));
		assertTrue(admin.removeDocumentFromCache(Integer.valueOf(5)));
		assertTrue(admin.removeContentManagementFromCache(Integer.valueOf(5)));
		assertTrue(admin.flushGeometry(null));
		assertTrue(admin.delGeopack("world"));
		assertTrue(admin.reloadCodes(new ArrayList(Arrays.asList("COUNTRY"))));
		assertTrue(admin.flushCachedFilterCache(Integer.valueOf(10)));
		assertTrue(admin.flushBinaryClassLoaderCache());
		// refreshAccessLevelList returns nothing to assert, so success is read from an error code
		// of 0.
		admin.refreshAccessLevelList(Integer.valueOf(1));
		assertEquals(Integer.valueOf(0), admin.getErrorCode());
		admin.removeAccessLevelFromCache("REPORT:1");
		assertEquals("Dropped from the access cache: nothing", message());
	}

	@Test
	public void refusesIdsThatAreNotNumbers() throws Exception {
		AdministrationServiceRequest request = new AdministrationServiceRequest();
		// A raw request to FLUSHREPORT with a non-numeric id comes back with status FAILURE and
		// error code INVALID_VALUE.
		request.setFunction("FLUSHREPORT");
		request.setParameters(new String[] { "one" });
		assertEquals("FAILURE", admin.doWebServicesRequest(request).getStatusCode());
		assertEquals(Integer.valueOf(WebserviceException.INVALID_VALUE), admin.getErrorCode());

		// Setting 7 first shows that delGeopack(null) returns false without overwriting the
		// client's error code.
		admin.setErrorCode(Integer.valueOf(7));
		assertFalse(admin.delGeopack(null));
		assertEquals(Integer.valueOf(7), admin.getErrorCode());
	}

	@Test
	public void neverReloadsALicence() throws Exception {
		assertFalse(admin.reloadLicence());
		assertEquals(Integer.valueOf(WebserviceException.REFUSED), admin.getErrorCode());
		// A client made with the no-argument constructor also gets false.
		assertFalse(new AdministrationServiceClient().reloadLicence());
	}

	@Test
	public void savesRunsPausesAndDeletesSchedules() {
		AdministrationSchedule schedule = new AdministrationSchedule();
		schedule.setReportId(Integer.valueOf(1));
		AdministrationSchedule saved = admin.saveSchedule(schedule);
		// The server assigns the UUID and marks the schedule active when it is saved.
		String uuid = saved.getScheduleUUID();
		assertNotNull(uuid);
		assertEquals(Boolean.TRUE, saved.getActive());
		assertEquals(Integer.valueOf(1), admin.loadSchedule(uuid).getReportId());
		assertTrue(admin.listAllSchedules().length >= 1);

		assertEquals(Boolean.FALSE, admin.pauseSchedule(saved).getActive());
		assertEquals(Boolean.FALSE, admin.loadSchedule(uuid).getActive());
		assertEquals(Boolean.TRUE, admin.resumeSchedule(saved).getActive());
		// lastRunTime stays null until runScheduleNow, which sets it both in its answer and in the
		// stored schedule.
		assertNull(admin.loadSchedule(uuid).getLastRunTime());
		assertNotNull(admin.runScheduleNow(saved).getLastRunTime());
		assertNotNull(admin.loadSchedule(uuid).getLastRunTime());

		admin.deleteSchedule(saved);
		assertNull(admin.loadSchedule(uuid));
		// Once the schedule is deleted, pausing it returns null rather than a bean.
		assertNull(admin.pauseSchedule(saved));
	}

	@Test
	public void makesBroadcastsThatCanBeSaved() {
		AdministrationSchedule broadcast = admin.newBroadcast(Integer.valueOf(2));
		assertEquals(Integer.valueOf(2), broadcast.getReportId());
		// A new broadcast has no UUID until saveSchedule stores it. A report id with no report
		// gives null instead of a broadcast.
		assertNull(broadcast.getScheduleUUID());
		String uuid = admin.saveSchedule(broadcast).getScheduleUUID();
		assertEquals(Integer.valueOf(2), admin.loadSchedule(uuid).getReportId());
		assertNull(admin.newBroadcast(Integer.valueOf(999)));
	}
}
