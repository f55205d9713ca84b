// STAND-IN: a plain stand-in for the reporting server, a host that cannot be had here; not part of the library.
package com.brinorix.mi.web.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The in-memory store of the stand-in reporting server (the
 * host that cannot be had here), shared by the stand-in ReportService and AdministrationService:
 * users, sessions, the sample reports, tabs and storyboard, and what the requests add to them.
 */
final class StandInStore {

	/** The web-services administrator account the store starts with. */
	static final String ADMIN_USER = "wsadmin";
	static final String ADMIN_PASSWORD = "wsadmin";

	static final class User {
		String userId, password;
		Integer ipId;
		byte[] avatar;
		boolean passwordResetRequested;
	}

	static final class Session {
		final String id = UUID.randomUUID().toString();
		final String userId;
		Integer displayedReportId;
		/** Report id to {column, direction}. */
		final Map<Integer, int[]> sorts = new HashMap<Integer, int[]>();
		/** Tab id to the dashboard filters applied on it, by column name. */
		final Map<Integer, Map<String, DashboardFilter>> tabFilters = new HashMap<Integer, Map<String, DashboardFilter>>();

		Session(String userId) {
			this.userId = userId;
		}
	}

	static final class Column {
		final String name, dataType;
		final Integer fieldId, filterId, parentFilterId;

		Column(String name, String dataType, Integer fieldId, Integer filterId, Integer parentFilterId) {
			this.name = name;
			this.dataType = dataType;
			this.fieldId = fieldId;
			this.filterId = filterId;
			this.parentFilterId = parentFilterId;
		}

		boolean numeric() {
			return "NUMERIC".equals(dataType);
		}
	}

	static final class Report {
		Integer id, viewId;
		String objectName, name, description, status, target;
		boolean deleted;
		final List<Column> columns = new ArrayList<Column>();
		final List<String[]> rows = new ArrayList<String[]>();
		final List<ReportComment> comments = new ArrayList<ReportComment>();

		int column(String name) {
			for (int i = 0; i < columns.size(); i++)
				if (columns.get(i).name.equals(name))
					return i;
			return -1;
		}
	}

	static final class Tab {
		final Integer id, parentId;
		final String description;
		final List<Integer> reportIds = new ArrayList<Integer>();

		Tab(Integer id, Integer parentId, String description) {
			this.id = id;
			this.parentId = parentId;
			this.description = description;
		}
	}

	static final class Group {
		Integer id;
		String name, description, status;
		final Set<String> members = new LinkedHashSet<String>();
	}

	static final class View {
		final Integer id;
		final String table;
		final Map<String, String> columns = new LinkedHashMap<String, String>();

		View(Integer id, String table) {
			this.id = id;
			this.table = table;
		}
	}

	static final class Source {
		final Integer id;
		final String name;
		final List<View> views = new ArrayList<View>();

		Source(Integer id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	private static StandInStore current = new StandInStore();

	final Map<String, User> users = new LinkedHashMap<String, User>();
	final Map<String, Session> sessions = new HashMap<String, Session>();
	final Map<Integer, Report> reports = new LinkedHashMap<Integer, Report>();
	final Map<Integer, Tab> tabs = new LinkedHashMap<Integer, Tab>();
	final List<StoryboardDescriptor> storyboards = new ArrayList<StoryboardDescriptor>();
	final Map<String, ScheduleRecord> subscriptions = new HashMap<String, ScheduleRecord>();
	final Map<String, Set<Integer>> inboxes = new HashMap<String, Set<Integer>>();
	final List<String> outbox = new ArrayList<String>();
	final Map<Integer, Group> groups = new LinkedHashMap<Integer, Group>();
	final String[][] roles = { { "ADMIN", "Administrator" }, { "WRITER", "Report writer" }, { "USER", "Report user" } };
	final Map<String, AdministrationClientOrg> clients = new LinkedHashMap<String, AdministrationClientOrg>();
	final Map<String, Set<String>> access = new HashMap<String, Set<String>>();
	final Map<String, Set<Integer>> favourites = new HashMap<String, Set<Integer>>();
	final List<PersonFavourite> personFavourites = new ArrayList<PersonFavourite>();
	final Map<String, AdministrationSchedule> schedules = new LinkedHashMap<String, AdministrationSchedule>();
	final List<Source> sources = new ArrayList<Source>();
	/** What has been loaded while answering, by kind: "report", "person", "tab", "view", "source". */
	final Map<String, Set<String>> cache = new HashMap<String, Set<String>>();
	int nextId = 1000;

	private StandInStore() {
		addUser(ADMIN_USER, ADMIN_PASSWORD);

		Report sales = report(1, "SalesByRegion", "Sales by Region", "Sales amounts by region and city", "APPROVED", "500");
		sales.columns.add(new Column("REGION", "VARCHAR", 101, 10, null));
		sales.columns.add(new Column("CITY", "VARCHAR", 102, 11, 10));
		sales.columns.add(new Column("PRODUCT", "VARCHAR", 103, null, null));
		sales.columns.add(new Column("AMOUNT", "NUMERIC", 104, null, null));
		rows(sales, "North,Leeds,Widget,120", "North,York,Gadget,80", "North,Leeds,Gadget,45", "South,Bristol,Widget,200",
				"South,Exeter,Widget,60", "West,Cardiff,Gadget,95");

		Report stock = report(2, "ProductStock", "Product Stock", "Stock held of each product", "AWAITING", "1000");
		stock.columns.add(new Column("PRODUCT", "VARCHAR", 201, 20, null));
		stock.columns.add(new Column("WAREHOUSE", "VARCHAR", 202, null, null));
		stock.columns.add(new Column("QUANTITY", "NUMERIC", 203, null, null));
		rows(stock, "Widget,Leeds DC,500", "Gadget,Leeds DC,250", "Widget,Bristol DC,300");

		Report old = report(3, "OldSales", "Old Sales", "Retired sales report", "APPROVED", null);
		old.deleted = true;
		old.columns.add(new Column("REGION", "VARCHAR", 301, null, null));
		old.columns.add(new Column("AMOUNT", "NUMERIC", 302, null, null));
		rows(old, "North,10");

		tabs.put(200, new Tab(200, null, "Overview"));
		Tab tab = new Tab(100, 200, "Sales dashboard");
		tab.reportIds.add(1);
		tab.reportIds.add(2);
		tabs.put(100, tab);

		storyboards.add(new StoryboardDescriptor("Quarterly review", "5b0e6a4e-2f57-4c61-9a8e-3d1c7f0b9e21", Boolean.FALSE,
				"Sales and stock for the quarter", Integer.valueOf(0), 1));

		Source warehouse = new Source(1, "SalesWarehouse");
		warehouse.views.add(view(1, "SALES", sales, "Sales"));
		warehouse.views.add(view(2, "STOCK", stock, "Stock"));
		sources.add(warehouse);
	}

	/** A view over a table holding the columns of a report, each in the category given. */
	private static View view(Integer id, String table, Report r, String category) {
		View view = new View(id, table);
		for (Column c : r.columns)
			view.columns.put(c.name, category);
		return view;
	}

	Report report(int id, String objectName, String name, String description, String status, String target) {
		Report r = new Report();
		r.id = id;
		r.objectName = objectName;
		r.name = name;
		r.description = description;
		r.status = status;
		r.target = target;
		r.viewId = id;
		reports.put(r.id, r);
		return r;
	}

	private static void rows(Report r, String... rows) {
		for (int i = 0; i < rows.length; i++)
			r.rows.add(rows[i].split(","));
	}

	static synchronized StandInStore get() {
		return current;
	}

	/** Starts again from the sample content, as a new server would. */
	static synchronized void reset() {
		current = new StandInStore();
	}

	User addUser(String userId, String password) {
		User u = new User();
		u.userId = userId;
		u.password = password;
		u.ipId = ++nextId;
		users.put(userId, u);
		return u;
	}

	User userByIp(Integer ipId) {
		for (User u : users.values())
			if (u.ipId.equals(ipId))
				return u;
		return null;
	}

	/** A user named by user id, or failing that by ip id. */
	User user(AdministrationPerson p) {
		if (p == null)
			return null;
		if (p.getUserId() != null)
			return users.get(p.getUserId());
		return p.getIpId() == null ? null : userByIp(p.getIpId());
	}

	boolean passwordMatches(String userId, String password) {
		User u = userId == null ? null : users.get(userId);
		return u != null && u.password != null && u.password.equals(password);
	}

	/**
	 * The session of an accepted request: the one it names when the stand-in issued it, else a new
	 * one when the login id and password match a user, else, in-process with no session and no
	 * credentials, a new one for the administrator; null when refused.
	 */
	Session authenticate(String sessionId, String loginId, String password, boolean inProcess) {
		if (sessionId != null && sessions.containsKey(sessionId))
			return sessions.get(sessionId);
		if (inProcess && sessionId == null && loginId == null && password == null)
			return newSession(ADMIN_USER);
		return passwordMatches(loginId, password) ? newSession(loginId) : null;
	}

	Session newSession(String userId) {
		Session s = new Session(userId);
		sessions.put(s.id, s);
		return s;
	}

	/** Ends the sessions of a user; answers how many were ended. */
	int endSessions(String userId) {
		int ended = 0;
		for (java.util.Iterator<Session> it = sessions.values().iterator(); it.hasNext();) {
			if (it.next().userId.equals(userId)) {
				it.remove();
				ended++;
			}
		}
		return ended;
	}

	void loaded(String kind, Object id) {
		Set<String> ids = cache.get(kind);
		if (ids == null)
			cache.put(kind, ids = new TreeSet<String>());
		ids.add(String.valueOf(id));
	}

	static <K, V> Set<V> setOf(Map<K, Set<V>> map, K key) {
		Set<V> set = map.get(key);
		if (set == null)
			map.put(key, set = new LinkedHashSet<V>());
		return set;
	}

	AdministrationReport adminReport(Report r) {
		AdministrationReport ar = new AdministrationReport();
		ar.setReportId(r.id);
		ar.setReportName(r.name);
		ar.setReportDescription(r.description);
		return ar;
	}
}
