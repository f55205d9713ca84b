// STAND-IN: a plain stand-in for the reporting server, a host that cannot be had here; not part of the library.
package com.brinorix.mi.web.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.brinorix.mi.web.service.ReportService.Failure;
import com.brinorix.mi.web.service.StandInStore.Group;
import com.brinorix.mi.web.service.StandInStore.Report;
import com.brinorix.mi.web.service.StandInStore.Session;
import com.brinorix.mi.web.service.StandInStore.Source;
import com.brinorix.mi.web.service.StandInStore.Tab;
import com.brinorix.mi.web.service.StandInStore.User;
import com.brinorix.mi.web.service.StandInStore.View;

/**
 * A plain stand-in for the reporting server's administration
 * service (the host that cannot be had here), loaded by name by AdministrationServiceClient
 * in-process and served over SOAP by StandInServer. Every answer is computed from the request
 * and StandInStore. It has no licence to load, so RELOADLICENCE always fails.
 */
public class AdministrationService implements AdministrationServiceInterface {

	private static final long DAY = 24L * 60 * 60 * 1000;

	/** Each cache request, then the kind of cache entry it drops. */
	private static final String[] CACHE_KINDS = { "FLUSHREPORT", "report", "FLUSHPERSON", "person", "FLUSHTAB", "tab", "FLUSHTEXTENTITY", "text entity",
			"REMOVEVIEW", "view", "REMOVEDOCUMENT", "document", "REMOVECONTENTMANAGEMENT", "content", "GEOMETRYFLUSH", "geometry",
			"CLOSECONNECTIONPOOL", "source", "FLUSHCACHEDFILTERCACHE", "filter", "BINARYCACHEFLUSH", "binary class",
			"REFRESHACLL", "access level", "DELGEOPACK", "geopack", "RELOADCODES", "code", "ACCESSCACHEFLUSH", "access" };

	/** The cache requests whose ids are names rather than numbers. */
	private static final String NAMED_IDS = " DELGEOPACK RELOADCODES ACCESSCACHEFLUSH ";

	/**
	 * In-process, the service runs inside the host, and a request that carries no credentials
	 * and no session runs as the administrator.
	 */
	private final boolean internal;

	/** Over SOAP: every request carries its credentials or a session. */
	public AdministrationService() {
		this(false);
	}

	public AdministrationService(boolean internal) {
		this.internal = internal;
	}

	public AdministrationServiceResponse remoteAdministrationCall(AdministrationServiceRequest asr) {
		StandInStore store = StandInStore.get();
		AdministrationServiceResponse rs = new AdministrationServiceResponse();
		synchronized (store) {
			try {
				Session s = store.authenticate(asr.getSessionId(), asr.getLoginId(), asr.getPassword(), internal);
				if (s == null)
					throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid credentials or session");
				rs.setSessionId(s.id);
				answer(store, asr, rs);
				succeed(rs);
			} catch (Failure f) {
				fail(rs, f);
			}
		}
		return rs;
	}

	public AdministrationServiceResponse addColumnToViews(String loginId, String password, Integer sourceId, String tableName,
			String columnName, String fieldCategoryName) {
		return addColumn(loginId, password, sourceId, null, tableName, columnName, fieldCategoryName);
	}

	public AdministrationServiceResponse addColumnToViews(String loginId, String password, String dataSourceName, String tableName,
			String columnName, String fieldCategoryName) {
		return addColumn(loginId, password, null, dataSourceName, tableName, columnName, fieldCategoryName);
	}

	private AdministrationServiceResponse addColumn(String loginId, String password, Integer sourceId, String sourceName,
			String tableName, String columnName, String category) {
		StandInStore store = StandInStore.get();
		AdministrationServiceResponse rs = new AdministrationServiceResponse();
		synchronized (store) {
			try {
				Session s = store.authenticate(null, loginId, password, false);
				if (s == null)
					throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid credentials");
				rs.setSessionId(s.id);
				for (Source source : store.sources) {
					if (!source.id.equals(sourceId) && !source.name.equals(sourceName))
						continue;
					for (View view : source.views) {
						if (!view.table.equalsIgnoreCase(tableName))
							continue;
						if (columnName == null || view.columns.containsKey(columnName))
							throw new Failure(WebserviceException.INVALID_VALUE, "Column " + columnName + " cannot be added to table " + tableName);
						view.columns.put(columnName, category);
						store.loaded("view", view.id);
						store.loaded("source", source.id);
						rs.setMessages(new String[] { "Added column " + columnName + " to view " + view.id + " over table " + view.table + " of " + source.name });
						succeed(rs);
						return rs;
					}
					throw new Failure(WebserviceException.NOT_FOUND, "No table " + tableName + " in " + source.name);
				}
				throw new Failure(WebserviceException.NOT_FOUND, "No data source " + (sourceId != null ? sourceId : sourceName));
			} catch (Failure f) {
				fail(rs, f);
			}
		}
		return rs;
	}

	private static void succeed(AdministrationServiceResponse rs) {
		rs.setErrorCode(Integer.valueOf(0));
		rs.setStatusCode("SUCCESS");
	}

	private static void fail(AdministrationServiceResponse rs, Failure f) {
		rs.setErrorCode(Integer.valueOf(f.code));
		rs.setStatusCode("FAILURE");
		rs.setMessages(new String[] { f.getMessage() });
	}

	private static <T> T need(T found, String what) {
		if (found == null)
			throw new Failure(WebserviceException.NOT_FOUND, "No " + what);
		return found;
	}

	private static String param(AdministrationServiceRequest asr, int i) {
		String[] params = asr.getParameters();
		return params != null && params.length > i ? params[i] : null;
	}

	private void answer(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs) {
		String function = String.valueOf(asr.getFunction());
		AdministrationPerson p = asr.getPerson();
		switch (function) {
		case "TEST":
			return;
		case "ADDUSER":
		case "ADDUNIQUEUSER":
			if (p == null || p.getUserId() == null || store.users.containsKey(p.getUserId()))
				throw new Failure(WebserviceException.INVALID_VALUE, "User id missing or taken");
			rs.setPerson(person(store.addUser(p.getUserId(), p.getPassword())));
			return;
		case "UPDATEUSER":
			User edited = need(store.user(p), "such user");
			if (p.getPassword() != null)
				edited.password = p.getPassword();
			rs.setPerson(person(edited));
			return;
		case "CHANGEPASSWORD":
			if (p == null || p.getPassword() == null)
				throw new Failure(WebserviceException.INVALID_VALUE, "No new password given");
			need(store.user(p), "such user").password = p.getPassword();
			return;
		case "GETUSER":
		case "GETUSERBYIP":
			User found = need(store.user(p), "such user");
			store.loaded("person", found.ipId);
			rs.setPerson(person(found));
			return;
		case "GETUSERSFROMSEARCH":
			String text = need(param(asr, 0), "search text").toLowerCase();
			List<AdministrationPerson> people = new ArrayList<AdministrationPerson>();
			for (User u : store.users.values())
				if (u.userId.toLowerCase().contains(text))
					people.add(person(u));
			rs.setPeople(people.toArray(new AdministrationPerson[0]));
			return;
		case "DELETEUSER":
			User deleted = need(store.user(p), "such user");
			store.users.remove(deleted.userId);
			store.endSessions(deleted.userId);
			for (Group g : store.groups.values())
				g.members.remove(deleted.userId);
			for (Set<String> users : store.access.values())
				users.remove(deleted.userId);
			return;
		case "LOGINUSER":
		case "LOGINUSERNOPASSWORD":
			User login = need(store.user(p), "such user");
			if ("LOGINUSER".equals(function) && !store.passwordMatches(login.userId, p.getPassword()))
				throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid password for " + login.userId);
			rs.setLoginSessionId(store.newSession(login.userId).id);
			return;
		case "LOGOUTUSER":
			logout(store, asr);
			return;
		case "LOGOUTBYUSERID":
			User out = store.user(p);
			if ((out == null || store.endSessions(out.userId) == 0) && !"SUPPRESS_ERRORS".equals(param(asr, 1)))
				throw new Failure(WebserviceException.NOT_FOUND, "No session of that user");
			return;
		case "VALIDATEUSER":
		case "VALIDATEUSERALLORGS":
		case "VALIDATEPASSWORD":
			if (p == null || !store.passwordMatches(p.getUserId(), p.getPassword()))
				throw new Failure(WebserviceException.INVALID_LOGIN, "Invalid user or password");
			if ("VALIDATEUSER".equals(function) && asr.getOrgRef() != null
					&& !StandInStore.setOf(store.access, asr.getOrgRef()).contains(p.getUserId()))
				throw new Failure(WebserviceException.REFUSED, p.getUserId() + " has no access to " + asr.getOrgRef());
			return;
		case "RESETPASSWD":
			need(store.users.get(asr.getLoginId()), "user " + asr.getLoginId()).passwordResetRequested = true;
			rs.setMessages(new String[] { "Password reset requested for " + asr.getLoginId() });
			return;
		case "SETAVATARIMAGE":
			User sitter = need(store.user(p), "such user");
			try {
				sitter.avatar = java.util.Base64.getDecoder().decode(need(param(asr, 0), "image"));
			} catch (IllegalArgumentException e) {
				throw new Failure(WebserviceException.INVALID_VALUE, "The image is not Base64");
			}
			return;
		case "GETAVATARS":
			rs.setBinaryAttachments(avatars(store, asr.getParameters()));
			return;
		case "RELOADLICENCE":
			throw new Failure(WebserviceException.REFUSED, "The stand-in server has no licence to load");
		default:
			if (groups(store, asr, rs, function) || reports(store, asr, rs, function) || caches(store, asr, rs, function))
				return;
			throw new Failure(WebserviceException.UNKNOWN_REQUEST, "Unknown function " + function);
		}
	}

	private static AdministrationPerson person(User u) {
		AdministrationPerson ap = new AdministrationPerson();
		ap.setUserId(u.userId);
		ap.setIpId(u.ipId);
		return ap;
	}

	private static void logout(StandInStore store, AdministrationServiceRequest asr) {
		User u = store.user(asr.getPerson());
		if (asr.getPerson() != null && u == null)
			throw new Failure(WebserviceException.NOT_FOUND, "No such user");
		String id = asr.getLoginSessionId();
		if (id != null) {
			Session ended = store.sessions.get(id);
			if (ended == null || (u != null && !ended.userId.equals(u.userId)))
				throw new Failure(WebserviceException.NOT_FOUND, "No session " + id);
			store.sessions.remove(id);
		} else if (u == null || store.endSessions(u.userId) == 0) {
			throw new Failure(WebserviceException.NOT_FOUND, "No session to end");
		}
	}

	private static ReportBinaryObject[] avatars(StandInStore store, String[] ids) {
		List<ReportBinaryObject> found = new ArrayList<ReportBinaryObject>();
		for (int i = 0; ids != null && i < ids.length; i++) {
			User u = store.users.get(ids[i]);
			if (u == null && ids[i] != null && ids[i].matches("\\d+"))
				u = store.userByIp(Integer.valueOf(ids[i]));
			if (u == null || u.avatar == null)
				continue;
			ReportBinaryObject rbo = new ReportBinaryObject();
			rbo.setKey(ids[i]);
			rbo.setData(u.avatar);
			found.add(rbo);
		}
		return found.toArray(new ReportBinaryObject[0]);
	}

	/** Groups, roles, client organisations and user access. */
	private boolean groups(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs, String function) {
		AdministrationGroup given = asr.getGroup();
		AdministrationClientOrg client = asr.getClient();
		String ref = client == null ? null : client.getClientReferenceId();
		switch (function) {
		case "CREATEGROUP":
			if (given == null || given.getGroupName() == null || group(store, null, given.getGroupName()) != null)
				throw new Failure(WebserviceException.INVALID_VALUE, "Group name missing or taken");
			Group g = new Group();
			g.id = Integer.valueOf(++store.nextId);
			g.name = given.getGroupName();
			g.description = given.getGroupDescription();
			g.status = given.getGroupStatus();
			store.groups.put(g.id, g);
			rs.setGroup(group(store, g));
			return true;
		case "GETGROUP":
			rs.setGroup(group(store, need(group(store, given), "such group")));
			return true;
		case "MODIFYGROUP":
			Group modified = need(group(store, given), "such group");
			modified.description = given.getGroupDescription();
			modified.status = given.getGroupStatus();
			return true;
		case "DELETEGROUP":
			store.groups.remove(need(group(store, given), "such group").id);
			return true;
		case "LISTGROUPS":
			List<AdministrationGroup> groups = new ArrayList<AdministrationGroup>();
			for (Group each : store.groups.values())
				groups.add(group(store, each));
			rs.setGroups(groups.toArray(new AdministrationGroup[0]));
			return true;
		case "INCLUDEUSERINGROUP":
		case "EXCLUDEUSERFROMGROUP":
		case "DELUSERFROMGROUP":
			User member = need(store.user(asr.getPerson()), "such user");
			Set<String> members = need(group(store, given), "such group").members;
			if ("INCLUDEUSERINGROUP".equals(function))
				members.add(member.userId);
			else if (!members.remove(member.userId) && "DELUSERFROMGROUP".equals(function))
				throw new Failure(WebserviceException.NOT_FOUND, member.userId + " is not a member");
			return true;
		case "LISTROLES":
			AdministrationRole[] roles = new AdministrationRole[store.roles.length];
			for (int i = 0; i < roles.length; i++) {
				roles[i] = new AdministrationRole();
				roles[i].setRoleCode(store.roles[i][0]);
				roles[i].setRoleName(store.roles[i][1]);
			}
			rs.setRoles(roles);
			return true;
		case "CREATECLIENT":
			if (ref == null || store.clients.containsKey(ref))
				throw new Failure(WebserviceException.INVALID_VALUE, "Client reference missing or taken");
			AdministrationClientOrg created = new AdministrationClientOrg();
			created.setClientId(Integer.valueOf(++store.nextId));
			created.setClientReferenceId(ref);
			store.clients.put(ref, created);
			update(created, client);
			rs.setClient(copy(created));
			return true;
		case "GETCLIENT":
			rs.setClient(copy(need(store.clients.get(ref), "client " + ref)));
			return true;
		case "UPDATECLIENT":
			update(need(store.clients.get(ref), "client " + ref), client);
			return true;
		case "DELETECLIENT":
			need(store.clients.remove(ref), "client " + ref);
			store.access.remove(ref);
			return true;
		case "LISTCLIENTS":
		case "GETUSERACCESS":
			User user = "GETUSERACCESS".equals(function) ? need(store.user(asr.getPerson()), "such user") : null;
			List<AdministrationClientOrg> clients = new ArrayList<AdministrationClientOrg>();
			for (AdministrationClientOrg c : store.clients.values())
				if (user == null || StandInStore.setOf(store.access, c.getClientReferenceId()).contains(user.userId))
					clients.add(copy(c));
			rs.setClients(clients.toArray(new AdministrationClientOrg[0]));
			return true;
		case "ADDUSERACCESS":
		case "REMOVEUSERACCESS":
			User u = need(store.user(asr.getPerson()), "such user");
			need(store.clients.get(ref), "client " + ref);
			Set<String> users = StandInStore.setOf(store.access, ref);
			if ("ADDUSERACCESS".equals(function))
				users.add(u.userId);
			else if (!users.remove(u.userId))
				throw new Failure(WebserviceException.NOT_FOUND, u.userId + " has no access to " + ref);
			return true;
		case "LISTUSERSATCLIENT":
			need(store.clients.get(ref), "client " + ref);
			List<AdministrationPerson> people = new ArrayList<AdministrationPerson>();
			for (String userId : StandInStore.setOf(store.access, ref))
				people.add(person(store.users.get(userId)));
			rs.setPeople(people.toArray(new AdministrationPerson[0]));
			return true;
		default:
			return false;
		}
	}

	private static Group group(StandInStore store, AdministrationGroup given) {
		return given == null ? null : group(store, given.getGroupId(), given.getGroupName());
	}

	private static Group group(StandInStore store, Integer id, String name) {
		for (Group g : store.groups.values())
			if (g.id.equals(id) || g.name.equals(name))
				return g;
		return null;
	}

	private static AdministrationGroup group(StandInStore store, Group g) {
		AdministrationGroup ag = new AdministrationGroup();
		ag.setGroupId(g.id);
		ag.setGroupName(g.name);
		ag.setGroupDescription(g.description);
		ag.setGroupStatus(g.status);
		List<AdministrationGroupMember> members = new ArrayList<AdministrationGroupMember>();
		for (String userId : g.members) {
			AdministrationGroupMember m = new AdministrationGroupMember();
			m.setLoginId(userId);
			m.setInternalId(store.users.get(userId).ipId);
			members.add(m);
		}
		ag.setGroupMembers(members.toArray(new AdministrationGroupMember[0]));
		return ag;
	}

	private static void update(AdministrationClientOrg stored, AdministrationClientOrg given) {
		stored.setClientName(given.getClientName());
		stored.setTimeZoneCode(given.getTimeZoneCode());
		stored.setDefaultOrg(given.isDefaultOrg());
	}

	private static AdministrationClientOrg copy(AdministrationClientOrg c) {
		AdministrationClientOrg copy = new AdministrationClientOrg();
		copy.setClientId(c.getClientId());
		copy.setClientReferenceId(c.getClientReferenceId());
		update(copy, c);
		return copy;
	}

	/** Report listings, dashboard tabs, favourites, approval and content loading. */
	private boolean reports(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs, String function) {
		Integer reportId = asr.getReportId() != null ? asr.getReportId() : asr.getReport() != null ? asr.getReport().getReportId() : null;
		switch (function) {
		case "APPROVEREPORT":
		case "REJECTREPORT":
			need(store.reports.get(reportId), "report " + reportId).status = "APPROVEREPORT".equals(function) ? "APPROVED" : "REJECTED";
			return true;
		case "LOADBIRTREPORT":
			AdministrationReport given = asr.getReport();
			if (given == null || given.getReportName() == null)
				throw new Failure(WebserviceException.INVALID_VALUE, "No report name given");
			Report loaded = store.report(++store.nextId, given.getReportName().replaceAll("\\W", ""), given.getReportName(),
					given.getReportDescription(), "APPROVED", null);
			rs.setReports(new AdministrationReport[] { store.adminReport(loaded) });
			return true;
		case "SAVEPERSONFAVOURITE":
		case "REMOVEPERSONFAVOURITE":
		case "LISTPERSONFAVOURITES":
			personFavourites(store, asr, rs, function);
			return true;
		case "GETUSERREPORTS":
		case "GETALLUSERREPORTS":
		case "GETUSERREPORT":
		case "GETREPORTSWITHCOMMENTS":
		case "GETINBOX":
		case "GETFAVOURITES":
			break;
		case "ADDTOFAVOURITES":
		case "ISREPORTFAVOURITE":
		case "REMOVEFAVOURITE":
			User u = need(store.user(asr.getPerson()), "such user");
			Report r = store.reports.get(reportId);
			if (r == null || r.deleted)
				throw new Failure(WebserviceException.NOT_FOUND, "No report " + reportId);
			Set<Integer> favourites = StandInStore.setOf(store.favourites, u.userId);
			if ("ADDTOFAVOURITES".equals(function))
				favourites.add(r.id);
			else if (!("ISREPORTFAVOURITE".equals(function) ? favourites.contains(r.id) : favourites.remove(r.id)))
				throw new Failure(WebserviceException.NOT_FOUND, "Report " + r.id + " is not a favourite of " + u.userId);
			return true;
		default:
			return tabs(store, asr, rs, function);
		}
		User u = need(store.user(asr.getPerson()), "such user");
		List<AdministrationReport> reports = new ArrayList<AdministrationReport>();
		for (Report r : store.reports.values()) {
			boolean listed = !r.deleted;
			if ("GETUSERREPORTS".equals(function))
				listed &= "APPROVED".equals(r.status);
			else if ("GETUSERREPORT".equals(function))
				listed &= r.id.equals(reportId);
			else if ("GETREPORTSWITHCOMMENTS".equals(function))
				listed &= !r.comments.isEmpty();
			else if ("GETINBOX".equals(function))
				listed &= StandInStore.setOf(store.inboxes, u.userId).contains(r.id);
			else if ("GETFAVOURITES".equals(function))
				listed &= StandInStore.setOf(store.favourites, u.userId).contains(r.id);
			if (listed)
				reports.add(store.adminReport(r));
		}
		rs.setReports(reports.toArray(new AdministrationReport[0]));
		return true;
	}

	private static void personFavourites(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs, String function) {
		PersonFavourite given = need(asr.getFavourite(), "favourite");
		need(store.users.get(given.getUserId()), "user " + given.getUserId());
		if ("SAVEPERSONFAVOURITE".equals(function)) {
			PersonFavourite saved = new PersonFavourite();
			saved.setUserId(given.getUserId());
			saved.setContentType(given.getContentType());
			saved.setContentId(given.getContentId());
			saved.setSavedDate(given.getSavedDate() != null ? given.getSavedDate() : new Date());
			store.personFavourites.add(saved);
			return;
		}
		boolean removed = false;
		List<PersonFavourite> listed = new ArrayList<PersonFavourite>();
		long since = asr.getRetrospectiveDays() == null ? Long.MIN_VALUE : System.currentTimeMillis() - asr.getRetrospectiveDays().intValue() * DAY;
		for (Iterator<PersonFavourite> it = store.personFavourites.iterator(); it.hasNext();) {
			PersonFavourite pf = it.next();
			if (!pf.getUserId().equals(given.getUserId()))
				continue;
			if ("LISTPERSONFAVOURITES".equals(function)) {
				if (pf.getSavedDate().getTime() >= since)
					listed.add(pf);
			} else if (String.valueOf(pf.getContentType()).equals(String.valueOf(given.getContentType()))
					&& String.valueOf(pf.getContentId()).equals(String.valueOf(given.getContentId()))) {
				it.remove();
				removed = true;
			}
		}
		if ("REMOVEPERSONFAVOURITE".equals(function) && !removed)
			throw new Failure(WebserviceException.NOT_FOUND, "No such favourite of " + given.getUserId());
		rs.setPersonfavourites(listed.toArray(new PersonFavourite[0]));
	}

	private boolean tabs(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs, String function) {
		boolean withReports = "GETUSERTABSWITHREPORTS".equals(function);
		if (!withReports && !"GETUSERTABS".equals(function) && !"GETUSERPARENTREPORTGROUPS".equals(function)
				&& !"TABSFROMPARENTGROUPID".equals(function))
			return false;
		need(store.user(asr.getPerson()), "such user");
		Integer tabId = asr.getDashboardTabId();
		List<AdministrationReportGroup> tabs = new ArrayList<AdministrationReportGroup>();
		List<ParentReportGroup> parentGroups = new ArrayList<ParentReportGroup>();
		List<ParentDashboard> parents = new ArrayList<ParentDashboard>();
		for (Tab tab : store.tabs.values()) {
			if (tabId != null && !tab.id.equals(tabId))
				continue;
			AdministrationReportGroup[] children = children(store, tab);
			if (children.length == 0) {
				tabs.add(reportGroup(store, tab, withReports));
				store.loaded("tab", tab.id);
				continue;
			}
			ParentReportGroup prg = new ParentReportGroup();
			prg.setTabId(tab.id);
			prg.setDescription(tab.description);
			prg.setSubTabs(children);
			parentGroups.add(prg);
			ParentDashboard pd = new ParentDashboard();
			pd.setTabId(tab.id);
			pd.setDescription(tab.description);
			pd.setTabs(children);
			parents.add(pd);
		}
		if ("TABSFROMPARENTGROUPID".equals(function) && tabId != null)
			rs.setParentDashboard(need(parents.isEmpty() ? null : parents.get(0), "parent tab " + tabId));
		rs.setReportGroups(tabs.toArray(new AdministrationReportGroup[0]));
		rs.setParentReportGroups(parentGroups.toArray(new ParentReportGroup[0]));
		rs.setParentDashboards(parents.toArray(new ParentDashboard[0]));
		return true;
	}

	private static AdministrationReportGroup[] children(StandInStore store, Tab parent) {
		List<AdministrationReportGroup> children = new ArrayList<AdministrationReportGroup>();
		for (Tab tab : store.tabs.values())
			if (parent.id.equals(tab.parentId))
				children.add(reportGroup(store, tab, false));
		return children.toArray(new AdministrationReportGroup[0]);
	}

	private static AdministrationReportGroup reportGroup(StandInStore store, Tab tab, boolean withReports) {
		AdministrationReportGroup group = new AdministrationReportGroup();
		group.setTabId(tab.id);
		group.setDescription(tab.description);
		if (withReports) {
			AdministrationReport[] reports = new AdministrationReport[tab.reportIds.size()];
			for (int i = 0; i < reports.length; i++)
				reports[i] = store.adminReport(store.reports.get(tab.reportIds.get(i)));
			group.setReports(reports);
		}
		return group;
	}

	/** Cache and maintenance requests, and schedules. */
	private boolean caches(StandInStore store, AdministrationServiceRequest asr, AdministrationServiceResponse rs, String function) {
		for (int k = 0; k < CACHE_KINDS.length; k += 2) {
			if (!CACHE_KINDS[k].equals(function))
				continue;
			Set<String> cached = StandInStore.setOf(store.cache, CACHE_KINDS[k + 1]);
			List<String> dropped = new ArrayList<String>();
			String[] ids = asr.getParameters();
			if (ids == null || ids.length == 0) {
				dropped.addAll(cached);
				cached.clear();
			}
			for (int i = 0; ids != null && i < ids.length; i++) {
				String id = ids[i];
				if (!NAMED_IDS.contains(" " + function + " ")) {
					try {
						id = Integer.valueOf(ids[i]).toString();
					} catch (NumberFormatException e) {
						throw new Failure(WebserviceException.INVALID_VALUE, "Not a number: " + ids[i]);
					}
				}
				if (cached.remove(id))
					dropped.add(id);
			}
			rs.setMessages(new String[] { "Dropped from the " + CACHE_KINDS[k + 1] + " cache: " + (dropped.isEmpty() ? "nothing" : String.join(", ", dropped)) });
			return true;
		}
		AdministrationSchedule given = asr.getSchedule();
		AdministrationSchedule stored = given == null || given.getScheduleUUID() == null ? null : store.schedules.get(given.getScheduleUUID());
		switch (function) {
		case "LISTSCHEDULES":
			List<AdministrationSchedule> all = new ArrayList<AdministrationSchedule>();
			for (AdministrationSchedule each : store.schedules.values())
				all.add(copy(each));
			rs.setSchedules(all.toArray(new AdministrationSchedule[0]));
			return true;
		case "SAVESCHEDULE":
			need(given, "schedule");
			if (given.getReportId() != null)
				need(store.reports.get(given.getReportId()), "report " + given.getReportId());
			stored = copy(given);
			if (stored.getScheduleUUID() == null)
				stored.setScheduleUUID(UUID.randomUUID().toString());
			if (stored.getActive() == null)
				stored.setActive(Boolean.TRUE);
			store.schedules.put(stored.getScheduleUUID(), stored);
			break;
		case "LOADSCHEDULE":
			need(stored, "such schedule");
			break;
		case "DELETESCHEDULE":
			store.schedules.remove(need(stored, "such schedule").getScheduleUUID());
			return true;
		case "RUNSCHEDULENOW":
			need(stored, "such schedule").setLastRunTime(new Date());
			break;
		case "PAUSESCHEDULE":
		case "RESUMESCHEDULE":
			need(stored, "such schedule").setActive(Boolean.valueOf("RESUMESCHEDULE".equals(function)));
			break;
		case "NEWBROADCAST":
			Report r = store.reports.get(asr.getReportId());
			if (r == null || r.deleted)
				throw new Failure(WebserviceException.NOT_FOUND, "No report " + asr.getReportId());
			stored = new AdministrationSchedule();
			stored.setReportId(r.id);
			stored.setActive(Boolean.TRUE);
			break;
		default:
			return false;
		}
		rs.setSchedule(copy(stored));
		return true;
	}

	private static AdministrationSchedule copy(AdministrationSchedule s) {
		AdministrationSchedule copy = new AdministrationSchedule();
		copy.setScheduleUUID(s.getScheduleUUID());
		copy.setReportId(s.getReportId());
		copy.setActive(s.getActive());
		copy.setLastRunTime(s.getLastRunTime());
		return copy;
	}
}
