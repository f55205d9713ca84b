// STAND-IN: a plain stand-in for the reporting server, a host that cannot be had here; not part of the library.
package com.brinorix.mi.web.service;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.axis.MessageContext;

import com.brinorix.mi.web.service.StandInStore.Column;
import com.brinorix.mi.web.service.StandInStore.Report;
import com.brinorix.mi.web.service.StandInStore.Session;
import com.brinorix.mi.web.service.StandInStore.Tab;

/**
 * A plain stand-in for the reporting server's report service
 * (the host that cannot be had here), loaded by name by ReportServiceClient in-process and served
 * over SOAP by StandInServer. Every answer is computed from the request and StandInStore; it
 * renders tables as HTML or CSV text and charts as blank placeholder images.
 */
public class ReportService implements ReportServiceInterface {

	/** The requests about one report, which name it by id or by execution object name. */
	private static final List<String> REPORT_REQUESTS = Arrays.asList("SCHEMA", "HTML", "CSV", "COMMAND", "GETDISPLAYEDREPORTID",
			"FILTEROPTIONS", "GETCOMMENTS", "LEAVECOMMENT", "DELETECOMMENT", "SUBSCRIBEDETAILS", "SUBSCRIBE", "UNSUBSCRIBE",
			"DISTRIBUTEINBOX", "SENDTOEMAIL", "GETKPI", "GETDRILLANYWHEREMENU");

	/** The requests about one dashboard tab. */
	private static final List<String> DASHBOARD_REQUESTS = Arrays.asList("LOADDASHBOARDTAB", "LOADPARENTDASHBOARDTAB",
			"APPLYDASHBOARDFILTERS", "GETDASHBOARDREPORTFILTERVALUES", "RUNDASHBOARDREPORT", "RUNDASHBOARDREPORTTABLE",
			"RUNDASHBOARDREPORTCHART");

	/** A request that cannot be answered: its error code and the reason. */
	static final class Failure extends RuntimeException {
		final int code;

		Failure(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	public ReportService() {
	}

	public ReportServiceResponse remoteReportCall(ReportServiceRequest rsr) {
		StandInStore store = StandInStore.get();
		ReportServiceResponse rs = new ReportServiceResponse();
		synchronized (store) {
			try {
				// In-process means no SOAP call is being served.
				Session s = store.authenticate(rsr.getSessionId(), rsr.getLoginId(), rsr.getPassword(),
						MessageContext.getCurrentContext() == null);
				if (s == null)
					throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid credentials or session");
				rs.setSessionId(s.id);
				String user = s.userId;
				if (rsr.getReportUserId() != null) {
					if (!store.passwordMatches(rsr.getReportUserId(), rsr.getReportUserPassword()))
						throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid report user credentials");
					user = rsr.getReportUserId();
				}
				answer(store, rsr, rs, s, user);
				rs.setErrorCode(Integer.valueOf(0));
				rs.setStatusCode("SUCCESS");
			} catch (Failure f) {
				rs.setErrorCode(Integer.valueOf(f.code));
				rs.setStatusCode("FAILURE");
				rs.setMessages(new String[] { f.getMessage() });
			}
		}
		return rs;
	}

	private void answer(StandInStore store, ReportServiceRequest rsr, ReportServiceResponse rs, Session s, String user) {
		String request = String.valueOf(rsr.getReportRequest());
		if ("TEST".equals(request))
			return;
		if ("LISTSTORYBOARDS".equals(request)) {
			rs.setStoryboardDescriptors(store.storyboards.toArray(new StoryboardDescriptor[0]));
			return;
		}
		if ("COMMENTSTATUS".equals(request)) {
			ReportComment rc = rsr.getReportComment();
			if (rc == null || rc.getStatusCode() == null)
				throw new Failure(WebserviceException.INVALID_VALUE, "No comment status given");
			for (Report r : store.reports.values())
				for (ReportComment c : r.comments)
					if (c.getCommentId().equals(rc.getCommentId())) {
						c.setStatusCode(rc.getStatusCode());
						return;
					}
			throw new Failure(WebserviceException.NOT_FOUND, "No comment " + rc.getCommentId());
		}
		if (DASHBOARD_REQUESTS.contains(request)) {
			dashboard(store, rsr, rs, s, request);
			return;
		}
		if (!REPORT_REQUESTS.contains(request))
			throw new Failure(WebserviceException.UNKNOWN_REQUEST, "Unknown request " + request);
		Report r = report(store, rsr, request);
		describe(rs, r);
		String key = user + "/" + r.id;
		switch (request) {
		case "SCHEMA":
			rs.setColumns(schema(r));
			rs.setSchedule(store.subscriptions.get(key));
			rs.setCanSubscribeToReport(true);
			rs.setIsPrivate(Boolean.FALSE);
			s.displayedReportId = r.id;
			store.loaded("report", r.id);
			return;
		case "HTML":
		case "CSV":
			run(store, rsr, rs, s, r, conditions(r, rsr.getFilters(), null), request, rsr.isShowCharts());
			return;
		case "COMMAND":
			sort(r, rsr.getAlterationCommand(), s);
			return;
		case "GETDISPLAYEDREPORTID":
			rs.setDisplayedReportId(s.displayedReportId);
			return;
		case "FILTEROPTIONS":
			filterOptions(rsr, rs, r);
			return;
		case "GETCOMMENTS":
			rs.setComments(r.comments.toArray(new ReportComment[0]));
			return;
		case "LEAVECOMMENT":
			leaveComment(store, rsr.getReportComment(), r, user);
			rs.setComments(r.comments.toArray(new ReportComment[0]));
			return;
		case "DELETECOMMENT":
			for (ReportComment c : r.comments)
				if (rsr.getReportComment() != null && c.getCommentId().equals(rsr.getReportComment().getCommentId())) {
					r.comments.remove(c);
					return;
				}
			throw new Failure(WebserviceException.NOT_FOUND, "No such comment on report " + r.id);
		case "SUBSCRIBEDETAILS":
			rs.setSchedule(store.subscriptions.get(key));
			return;
		case "SUBSCRIBE":
			if (rsr.getSchedule() == null)
				throw new Failure(WebserviceException.INVALID_VALUE, "No schedule given");
			store.subscriptions.put(key, rsr.getSchedule());
			return;
		case "UNSUBSCRIBE":
			if (store.subscriptions.remove(key) == null)
				throw new Failure(WebserviceException.NOT_FOUND, user + " is not subscribed to report " + r.id);
			return;
		case "DISTRIBUTEINBOX":
		case "SENDTOEMAIL":
			distribute(store, rsr, rs, r, request);
			return;
		case "GETKPI":
			rs.setKPI(kpi(r));
			return;
		case "GETDRILLANYWHEREMENU":
			rs.setDrillAnywhereTargets(drillTargets(r, rsr));
			return;
		}
	}

	/** The report a request names by id, or by execution object name; only SCHEMA refuses a deleted one. */
	private Report report(StandInStore store, ReportServiceRequest rsr, String request) {
		Report found = rsr.getReportId() == null ? null : store.reports.get(rsr.getReportId());
		if (rsr.getReportId() == null)
			for (Report r : store.reports.values())
				if (r.objectName.equals(rsr.getObjectName()))
					found = r;
		boolean includeDeleted = rsr.getReportOptions() != null && rsr.getReportOptions().length > 0
				&& "INCLUDEDELETED".equals(rsr.getReportOptions()[0]);
		if (found == null || (found.deleted && "SCHEMA".equals(request) && !includeDeleted))
			throw new Failure(WebserviceException.NOT_FOUND, "No report " + (rsr.getReportId() != null ? rsr.getReportId() : rsr.getObjectName()));
		return found;
	}

	private static void describe(ReportServiceResponse rs, Report r) {
		rs.setReportId(r.id);
		rs.setReportName(r.name);
		rs.setReportDescription(r.description);
	}

	private static ReportSchema[] schema(Report r) {
		ReportSchema[] schema = new ReportSchema[r.columns.size()];
		for (int i = 0; i < schema.length; i++) {
			Column c = r.columns.get(i);
			ReportSchema rsc = new ReportSchema();
			rsc.setColumnName(c.name);
			rsc.setDisplayName(c.name.charAt(0) + c.name.substring(1).toLowerCase());
			rsc.setDataType(c.dataType);
			rsc.setHidden(Boolean.FALSE);
			rsc.setFieldId(c.fieldId);
			rsc.setSortOrder(Integer.valueOf(i));
			rsc.setFilterId(c.filterId);
			rsc.setPrompt(Boolean.valueOf(c.filterId != null));
			if (c.filterId != null) {
				rsc.setFilterType("EQUAL");
				rsc.setFilterOmittable(Boolean.TRUE);
				rsc.setParentFilterId(c.parentFilterId);
			}
			schema[i] = rsc;
		}
		return schema;
	}

	private static int filterColumn(Report r, Integer filterId) {
		for (int i = 0; i < r.columns.size(); i++)
			if (filterId != null && filterId.equals(r.columns.get(i).filterId))
				return i;
		return -1;
	}

	/** Column index to the value it must hold, from the filters set, an omitted one and the one excepted left out. */
	private static Map<Integer, String> conditions(Report r, ReportFilter[] filters, Integer except) {
		Map<Integer, String> conditions = new HashMap<Integer, String>();
		for (int i = 0; filters != null && i < filters.length; i++) {
			int column = filterColumn(r, filters[i].getFilterId());
			if (column < 0)
				throw new Failure(WebserviceException.INVALID_VALUE, "No filter " + filters[i].getFilterId() + " on report " + r.id);
			if (!Boolean.TRUE.equals(filters[i].getIsOmitted()) && filters[i].getDataValue() != null
					&& !filters[i].getFilterId().equals(except))
				conditions.put(Integer.valueOf(column), filters[i].getDataValue());
		}
		return conditions;
	}

	private static List<String[]> select(Report r, Map<Integer, String> conditions, final int[] sort) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] row : r.rows) {
			boolean match = true;
			for (Map.Entry<Integer, String> c : conditions.entrySet())
				match &= c.getValue().equals(row[c.getKey().intValue()]);
			if (match)
				rows.add(row);
		}
		if (sort != null) {
			final boolean numeric = r.columns.get(sort[0]).numeric();
			Comparator<String[]> order = new Comparator<String[]>() {
				public int compare(String[] a, String[] b) {
					return numeric ? new BigDecimal(a[sort[0]]).compareTo(new BigDecimal(b[sort[0]])) : a[sort[0]].compareTo(b[sort[0]]);
				}
			};
			Collections.sort(rows, sort[1] == i4Report.SORT_DESCENDING ? Collections.reverseOrder(order) : order);
		}
		return rows;
	}

	private void run(StandInStore store, ReportServiceRequest rsr, ReportServiceResponse rs, Session s, Report r,
			Map<Integer, String> conditions, String type, boolean chart) {
		int[] sort = s.sorts.get(r.id);
		List<String[]> rows = select(r, conditions, sort);
		if (sort != null) {
			rs.setSelectedSortColumn(Integer.valueOf(sort[0]));
			rs.setSelectedSortOrder(Integer.valueOf(sort[1]));
		}
		StringBuilder out = new StringBuilder();
		if ("CSV".equals(type)) {
			for (int i = 0; i < r.columns.size(); i++)
				out.append(i > 0 ? "," : "").append(r.columns.get(i).name);
			for (String[] row : rows)
				out.append("\n").append(String.join(",", row));
			rs.setContentType("text/csv");
		} else if (type != null) {
			if (rsr.isShowTitle())
				out.append("<h1>").append(html(r.name)).append("</h1>\n");
			out.append("<table>\n<tr>");
			for (Column c : r.columns)
				out.append("<th>").append(html(c.name)).append("</th>");
			out.append("</tr>\n");
			for (String[] row : rows) {
				out.append("<tr>");
				for (int i = 0; i < row.length; i++)
					out.append("<td>").append(html(row[i])).append("</td>");
				out.append("</tr>\n");
			}
			out.append("</table>\n");
			rs.setContentType("text/html");
		}
		if (type != null)
			rs.setBinaryData(Base64.getEncoder().encodeToString(out.toString().getBytes(StandardCharsets.UTF_8)));
		if (chart)
			rs.setCharts(new ReportChart[] { chart(r, rsr) });
		rs.setFormatCode(type);
		rs.setLastRunStatus("SUCCESS");
		rs.setLastRunTime(BigDecimal.valueOf(System.currentTimeMillis()));
		rs.setLastRunDuration(Integer.valueOf(0));
		s.displayedReportId = r.id;
		store.loaded("report", r.id);
		store.loaded("view", r.viewId);
		store.loaded("source", Integer.valueOf(1));
	}

	private static String html(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** A blank placeholder image of the size asked for: the stand-in is no renderer. */
	private static ReportChart chart(Report r, ReportServiceRequest rsr) {
		int width = rsr.getChartWidth() != null ? rsr.getChartWidth().intValue() : 400;
		int height = rsr.getChartHeight() != null ? rsr.getChartHeight().intValue() : 300;
		BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		} catch (IOException e) {
			throw new Failure(WebserviceException.REFUSED, "Could not make the chart image: " + e);
		}
		ReportChart rc = new ReportChart();
		rc.setReportIndex(r.id.toString());
		rc.setContentType("image/png");
		rc.setFilename(r.objectName + ".png");
		rc.setData(Base64.getEncoder().encodeToString(png.toByteArray()));
		return rc;
	}

	private static void sort(Report r, String command, Session s) {
		String[] parts = String.valueOf(command).split("\\|");
		try {
			int column = Integer.parseInt(parts[2]);
			int direction = Integer.parseInt(parts[3]);
			if (parts.length == 4 && "SORT".equals(parts[0]) && column >= 0 && column < r.columns.size()
					&& (direction == i4Report.SORT_ASCENDING || direction == i4Report.SORT_DESCENDING)) {
				s.sorts.put(r.id, new int[] { column, direction });
				return;
			}
		} catch (RuntimeException e) {
			// not a sort command: answered below
		}
		throw new Failure(WebserviceException.INVALID_VALUE, "Invalid command " + command);
	}

	private static void filterOptions(ReportServiceRequest rsr, ReportServiceResponse rs, Report r) {
		Integer filterId;
		try {
			filterId = Integer.valueOf(rsr.getObjectName());
		} catch (NumberFormatException e) {
			throw new Failure(WebserviceException.INVALID_VALUE, "Invalid filter id " + rsr.getObjectName());
		}
		int column = filterColumn(r, filterId);
		if (column < 0)
			throw new Failure(WebserviceException.NOT_FOUND, "No filter " + filterId + " on report " + r.id);
		Set<String> values = new LinkedHashSet<String>();
		for (String[] row : select(r, conditions(r, rsr.getFilters(), filterId), null))
			values.add(row[column]);
		List<ReportRow> results = new ArrayList<ReportRow>();
		for (String value : values) {
			ReportRow row = new ReportRow();
			row.setDataValue(new String[] { value });
			results.add(row);
		}
		rs.setResults(results.toArray(new ReportRow[0]));
	}

	private static void leaveComment(StandInStore store, ReportComment given, Report r, String user) {
		if (given == null || given.getComment() == null)
			throw new Failure(WebserviceException.INVALID_VALUE, "No comment given");
		boolean parentFound = given.getParentCommentId() == null;
		for (ReportComment c : r.comments)
			parentFound |= c.getCommentId().equals(given.getParentCommentId());
		if (!parentFound)
			throw new Failure(WebserviceException.NOT_FOUND, "No comment " + given.getParentCommentId() + " to reply to");
		ReportComment c = new ReportComment();
		c.setCommentId(Integer.valueOf(++store.nextId));
		c.setReportId(r.id);
		c.setParentCommentId(given.getParentCommentId());
		c.setComment(given.getComment());
		c.setAuthor(user);
		c.setAuthorId(given.getAuthorId() != null ? given.getAuthorId() : store.users.get(user).ipId);
		c.setCommentDate(new Date().toString());
		c.setLastActivityDate(c.getCommentDate());
		c.setStatusCode("OPEN");
		r.comments.add(c);
	}

	private static void distribute(StandInStore store, ReportServiceRequest rsr, ReportServiceResponse rs, Report r, String request) {
		String[] recipients = rsr.getReportOptions();
		if (recipients == null || recipients.length == 0)
			throw new Failure(WebserviceException.INVALID_VALUE, "No recipient given");
		if ("SENDTOEMAIL".equals(request)) {
			store.outbox.add("To: " + String.join(", ", recipients) + "; Subject: " + rsr.getReportBroadcastSubject()
					+ "; Attachment: " + rsr.getAlterationCommand() + "; Report: " + r.name + "\n" + rsr.getReportBroadcastContent());
			rs.setMessages(new String[] { "Report " + r.id + " sent to " + recipients.length + " recipient(s)" });
			return;
		}
		for (int i = 0; i < recipients.length; i++)
			if (!store.users.containsKey(recipients[i]))
				throw new Failure(WebserviceException.NOT_FOUND, "No user " + recipients[i]);
		for (int i = 0; i < recipients.length; i++)
			StandInStore.setOf(store.inboxes, recipients[i]).add(r.id);
		rs.setMessages(new String[] { "Report " + r.id + " put in " + recipients.length + " inbox(es)" });
	}

	private static KPI kpi(Report r) {
		for (int i = 0; i < r.columns.size(); i++) {
			if (!r.columns.get(i).numeric())
				continue;
			BigDecimal actual = BigDecimal.ZERO;
			for (String[] row : r.rows)
				actual = actual.add(new BigDecimal(row[i]));
			String variance = r.target == null ? null : actual.subtract(new BigDecimal(r.target)).toPlainString();
			return new KPI(actual.toPlainString(), r.target, variance);
		}
		throw new Failure(WebserviceException.INVALID_VALUE, "Report " + r.id + " has no numeric column");
	}

	private static DrillAnywhereTargets drillTargets(Report r, ReportServiceRequest rsr) {
		String value = rsr.getDrillAnywhereCellValue();
		if (value == null || value.isEmpty() || value.contains("|"))
			throw new Failure(WebserviceException.INVALID_VALUE, "Invalid cell value " + value);
		for (Column c : r.columns) {
			if (!c.fieldId.equals(rsr.getDrillAnywhereFieldId()))
				continue;
			List<DrillTarget> targets = new ArrayList<DrillTarget>();
			for (Column other : r.columns)
				if (other != c && !other.numeric())
					targets.add(new DrillTarget(other.name + "|" + value));
			return new DrillAnywhereTargets(c.name, targets.toArray(new DrillTarget[0]));
		}
		throw new Failure(WebserviceException.NOT_FOUND, "No field " + rsr.getDrillAnywhereFieldId() + " on report " + r.id);
	}

	private void dashboard(StandInStore store, ReportServiceRequest rsr, ReportServiceResponse rs, Session s, String request) {
		Tab tab = rsr.getDashboardTabId() == null ? null : store.tabs.get(rsr.getDashboardTabId());
		if (tab == null)
			throw new Failure(WebserviceException.NOT_FOUND, "No dashboard tab " + rsr.getDashboardTabId());
		store.loaded("tab", tab.id);
		if ("LOADPARENTDASHBOARDTAB".equals(request)) {
			Tab parent = tab.parentId == null ? tab : store.tabs.get(tab.parentId);
			DashboardDefinition def = definition(store, parent);
			List<DashboardDefinition> subtabs = new ArrayList<DashboardDefinition>();
			for (Tab t : store.tabs.values())
				if (parent.id.equals(t.parentId))
					subtabs.add(definition(store, t));
			def.setSubtabs(subtabs.toArray(new DashboardDefinition[0]));
			rs.setDashboard(def);
			return;
		}
		rs.setDashboard(definition(store, tab));
		Map<String, DashboardFilter> applied = s.tabFilters.get(tab.id);
		if (applied == null)
			s.tabFilters.put(tab.id, applied = new LinkedHashMap<String, DashboardFilter>());
		if ("APPLYDASHBOARDFILTERS".equals(request)) {
			DashboardFilter[] filters = rsr.getDashboardFilters();
			if (filters == null || filters.length == 0)
				throw new Failure(WebserviceException.INVALID_VALUE, "No dashboard filter given");
			String[] columns = new String[filters.length];
			for (int i = 0; i < filters.length; i++)
				columns[i] = tabFilterColumn(store, tab, filters[i].getFilterId());
			for (int i = 0; i < filters.length; i++)
				applied.put(columns[i], filters[i]);
			List<Integer> modified = new ArrayList<Integer>();
			for (Integer id : tab.reportIds)
				for (String column : columns)
					if (store.reports.get(id).column(column) >= 0 && !modified.contains(id))
						modified.add(id);
			rs.setModifiedReports(modified.toArray(new Integer[0]));
			return;
		}
		if ("LOADDASHBOARDTAB".equals(request))
			return;
		if (!tab.reportIds.contains(rsr.getReportId()))
			throw new Failure(WebserviceException.NOT_FOUND, "No report " + rsr.getReportId() + " on tab " + tab.id);
		Report r = store.reports.get(rsr.getReportId());
		describe(rs, r);
		Map<Integer, String> conditions = new HashMap<Integer, String>();
		List<ReportFilter> values = new ArrayList<ReportFilter>();
		for (Map.Entry<String, DashboardFilter> a : applied.entrySet()) {
			int column = r.column(a.getKey());
			if (column < 0 || a.getValue().getFilterValue() == null)
				continue;
			conditions.put(Integer.valueOf(column), a.getValue().getFilterValue());
			ReportFilter rf = new ReportFilter();
			rf.setFilterId(a.getValue().getFilterId());
			rf.setDataValue(a.getValue().getFilterValue());
			values.add(rf);
		}
		if ("GETDASHBOARDREPORTFILTERVALUES".equals(request)) {
			rs.setReportFilters(values.toArray(new ReportFilter[0]));
			return;
		}
		run(store, rsr, rs, s, r, conditions, request.endsWith("CHART") ? null : "HTML", !request.endsWith("TABLE"));
	}

	/** The column of a prompt filter of one of the tab's reports. */
	private static String tabFilterColumn(StandInStore store, Tab tab, Integer filterId) {
		for (Integer id : tab.reportIds) {
			Report r = store.reports.get(id);
			int column = filterColumn(r, filterId);
			if (column >= 0)
				return r.columns.get(column).name;
		}
		throw new Failure(WebserviceException.INVALID_VALUE, "No filter " + filterId + " on tab " + tab.id);
	}

	private static DashboardDefinition definition(StandInStore store, Tab tab) {
		DashboardDefinition def = new DashboardDefinition();
		def.setTabId(tab.id);
		def.setParentGroupId(tab.parentId);
		def.setShortDescription(tab.description);
		def.setStatusCode("ACTIVE");
		List<DashboardElement> elements = new ArrayList<DashboardElement>();
		List<DashboardFilterDefinition> filters = new ArrayList<DashboardFilterDefinition>();
		for (Integer id : tab.reportIds) {
			DashboardElement e = new DashboardElement();
			e.setTabId(tab.id);
			e.setEntityId(id);
			e.setEntityTypeCode("REPORT");
			e.setColumnNumber(Integer.valueOf(elements.size() + 1));
			e.setRowNumber(Integer.valueOf(1));
			e.setSequenceNumber(Integer.valueOf(elements.size() + 1));
			elements.add(e);
			for (Column c : store.reports.get(id).columns) {
				if (c.filterId == null)
					continue;
				DashboardFilterDefinition f = new DashboardFilterDefinition();
				f.setGroupId(tab.id);
				f.setEntityTypeCode("FILTER");
				f.setEntityId(c.filterId);
				f.setComponentTypeCode("REPORT");
				f.setComponentId(id);
				f.setFormatKey("COLUMN");
				f.setFormatValue(c.name);
				filters.add(f);
			}
		}
		def.setElements(elements.toArray(new DashboardElement[0]));
		def.setFilters(filters.toArray(new DashboardFilterDefinition[0]));
		return def;
	}
}
