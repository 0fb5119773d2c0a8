/*
 * Holds a project's settings in mutable fields. Most getters and setters store and return the same
 * objects, so callers share arrays, sets and the sub-project and notify lists. The three reference
 * lists work differently: they are copied on set and returned as new arrays on get. Role and
 * participant ids are looked up afresh on each call, and ids that the account manager does not
 * know are skipped.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ntut.csie.jcis.account.core.AccountFactory;
import ntut.csie.jcis.account.core.IAccountManager;
import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.project.core.ICVS;
import ntut.csie.jcis.project.core.IExternalReference;
import ntut.csie.jcis.project.core.IInternalReference;
import ntut.csie.jcis.project.core.IParticipant;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.IProjectReference;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.ResourceFacade;
import ntut.csie.jcis.resource.core.internal.Path;

/**
 * 專案的描述。新的描述沒有任何 reference、source 與成員，建立日期為現在，並使用 CVS pserver 的設定。
 * Roles and participants are kept as ids and resolved through the configured account manager.
 */
public class ProjectDescription implements IProjectDescription {
	private static final long serialVersionUID = 1L;

	private String m_name = "";
	private String m_displayName = "";
	private String m_comment = "";
	private String m_projectManager = "";
	private String m_language = "";
	private String m_version = "";
	private String m_state = "";
	private String m_bcsp = "";
	private String m_bv = "";
	private String m_parentProject = "";
	private String m_sourceVersion = "";
	private String m_attachFileSize = "";
	/**
	 * Set when the object is built; setCreateDate replaces it.
	 */
	private Date m_createDate = new Date();
	private IPath m_output = new Path("");
	private IPath[] m_src = new IPath[0];
	private String[] m_natureIDs = new String[0];
	private ICVS m_cvs = new CVS();
	private List<IProjectReference> m_projectReferences = new ArrayList<IProjectReference>();
	private List<IInternalReference> m_internalReferences = new ArrayList<IInternalReference>();
	private List<IExternalReference> m_externalReferences = new ArrayList<IExternalReference>();
	private List<String> m_subProjects = new ArrayList<String>();
	private List<String> m_notifyBuild = new ArrayList<String>();
	/**
	 * Only ids are stored, so a serialized description holds no role or account objects; they are
	 * looked up again on each getRoles or getParticipants call.
	 */
	private Set<String> m_roleSet = new HashSet<String>();
	private Set<String> m_actorSet = new HashSet<String>();
	/**
	 * Free-form values by key; getCustomInfo gives null for a key that was never set.
	 */
	private Map<String, Object> m_customInfo = new HashMap<String, Object>();

	public ProjectDescription(String name) {
		// The display name starts out equal to the name.
		this(name, name);
	}

	public ProjectDescription(String name, String displayName) {
		m_name = name;
		m_displayName = displayName;
		// Field initializers have already run at this point, so these calls set up the new CVS
		// object made by m_cvs's initializer.
		m_cvs.setServerType("CVS");
		m_cvs.setConnectionType("pserver");
		m_cvs.setSvnHook(ICVS.HOOK_CLOSE);
	}

	/** 設定角色 ID */
	public void setRoleSet(Set<String> roleSet) {
		// The given set is kept, not copied, so later changes by the caller show through to
		// getRoles.
		m_roleSet = roleSet;
	}

	/** 設定成員 ID */
	public void setActorSet(Set<String> actorSet) {
		// Kept without copying, like the role set; getParticipants sees later changes.
		m_actorSet = actorSet;
	}

	/**
	 * The roles of the role ids that the account manager knows; without ids the manager is not
	 * asked.
	 */
	public IRole[] getRoles() {
		List<IRole> roles = new ArrayList<IRole>();
		if (!m_roleSet.isEmpty()) {
			IAccountManager manager = AccountFactory.getManager();
			for (String id : m_roleSet) {
				// Ids the manager does not know give null and are dropped, so the array can be
				// shorter than the id set; the order follows HashSet iteration, not insertion.
				IRole role = manager.getRole(id);
				if (role != null) {
					roles.add(role);
				}
			}
		}
		return roles.toArray(new IRole[roles.size()]);
	}

	/**
	 * A participant for each actor id (account or group) that the account manager knows; without
	 * ids the manager is not asked.
	 */
	public IParticipant[] getParticipants() {
		List<IParticipant> participants = new ArrayList<IParticipant>();
		if (!m_actorSet.isEmpty()) {
			IAccountManager manager = AccountFactory.getManager();
			for (String id : m_actorSet) {
				IActor actor = manager.getAccount(id);
				if (actor == null) {
					// An id is tried as an account first and only then as a group, so when both
					// exist the account wins.
					actor = manager.getGroup(id);
				}
				if (actor != null) {
					// Each call builds new Participant objects, so two calls never return the same
					// instances.
					participants.add(new Participant(actor));
				}
			}
		}
		return participants.toArray(new IParticipant[participants.size()]);
	}

	/**
	 * The project of this name in the default workspace.
	 */
	public IProject getProject() {
		// The name is looked up at call time, so after setName this gives the project of the new
		// name.
		return ResourceFacade.getProject(m_name);
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getDisplayName() {
		return m_displayName;
	}

	public void setDisplayName(String displayName) {
		m_displayName = displayName;
	}

	public String getComment() {
		return m_comment;
	}

	public void setComment(String comment) {
		m_comment = comment;
	}

	public Object getCustomInfo(String key) {
		return m_customInfo.get(key);
	}

	public void setCustomInfo(String key, Object value) {
		m_customInfo.put(key, value);
	}

	public String[] getNatureIDs() {
		// The stored array itself is returned, so writing into it changes this description.
		return m_natureIDs;
	}

	public void setNatureIDs(String[] natureIDs) {
		m_natureIDs = natureIDs;
	}

	public IPath getOutput() {
		return m_output;
	}

	public void setOutput(IPath output) {
		m_output = output;
	}

	public IPath[] getSrc() {
		return m_src;
	}

	public void setSrc(IPath[] src) {
		m_src = src;
	}

	public String getProjectManager() {
		return m_projectManager;
	}

	public void setProjectManager(String projectManager) {
		m_projectManager = projectManager;
	}

	public String getLanguage() {
		return m_language;
	}

	public void setLanguage(String language) {
		m_language = language;
	}

	public String getVersion() {
		return m_version;
	}

	public void setVersion(String version) {
		m_version = version;
	}

	public String getState() {
		return m_state;
	}

	public void setState(String state) {
		m_state = state;
	}

	public Date getCreateDate() {
		return m_createDate;
	}

	public void setCreateDate(Date createDate) {
		m_createDate = createDate;
	}

	public ICVS getCVS() {
		return m_cvs;
	}

	public void setCVS(ICVS cvs) {
		m_cvs = cvs;
	}

	public String getBC_SP() {
		return m_bcsp;
	}

	public void setBC_SP(String bcsp) {
		m_bcsp = bcsp;
	}

	public String getBV() {
		return m_bv;
	}

	public void setBV(String bv) {
		m_bv = bv;
	}

	public String getParentProject() {
		return m_parentProject;
	}

	public void setParentProject(String parentProject) {
		m_parentProject = parentProject;
	}

	public String getSourceVersion() {
		return m_sourceVersion;
	}

	public void setSourceVersion(String sourceVersion) {
		m_sourceVersion = sourceVersion;
	}

	public String getAttachFileSize() {
		return m_attachFileSize;
	}

	public void setAttachFileSize(String size) {
		m_attachFileSize = size;
	}

	public IProjectReference[] getProjectReferences() {
		// A new array on each call; changing it leaves the list as it is.
		return m_projectReferences.toArray(new IProjectReference[m_projectReferences.size()]);
	}

	public void setProjectReferences(IProjectReference[] references) {
		// List.of throws NullPointerException for a null array or a null element; copying into an
		// ArrayList keeps the list open to add and remove.
		m_projectReferences = new ArrayList<IProjectReference>(List.of(references));
	}

	public void addProjectReference(String projectName) {
		// There is no duplicate check; adding the same name twice gives two references, and
		// removeProjectReference then drops both.
		m_projectReferences.add(new ProjectReference(projectName));
	}

	public void removeProjectReference(String projectName) {
		m_projectReferences.removeIf(ref -> ref.getProjectName().equals(projectName));
	}

	public IInternalReference[] getInternalReferences() {
		return m_internalReferences.toArray(new IInternalReference[m_internalReferences.size()]);
	}

	public void setInternalReferences(IInternalReference[] references) {
		m_internalReferences = new ArrayList<IInternalReference>(List.of(references));
	}

	public void addInternalLibrary(String libpath) {
		m_internalReferences.add(new InternalReference(libpath));
	}

	/**
	 * @param libpath -- the reference's id or its artifact id
	 */
	public void removeInternalLibrary(String libpath) {
		// Either field may match, so one call can drop several references, e.g. one whose id
		// equals libpath and another whose artifact id does.
		m_internalReferences.removeIf(ref -> ref.getId().equals(libpath)
				|| ref.getAtrifactId().equals(libpath));
	}

	public IExternalReference[] getExternalReferences() {
		return m_externalReferences.toArray(new IExternalReference[m_externalReferences.size()]);
	}

	public void setExternalReferences(IExternalReference[] references) {
		m_externalReferences = new ArrayList<IExternalReference>(List.of(references));
	}

	public void addExternalLibrary(String libpath) {
		m_externalReferences.add(new ExternalReference(libpath));
	}

	/**
	 * @param libpath -- the reference's id or its artifact id
	 */
	public void removeExternalLibrary(String libpath) {
		m_externalReferences.removeIf(ref -> ref.getId().equals(libpath)
				|| ref.getAtrifactId().equals(libpath));
	}

	public List<String> getSubProjects() {
		// The live list is returned; adding to it changes this description directly.
		return m_subProjects;
	}

	public void setSubProjects(List<String> list) {
		m_subProjects = list;
	}

	public void addSubProjects(String name) {
		m_subProjects.add(name);
	}

	public void removeSubProjects(String name) {
		// List.remove(Object) drops only the first equal entry, so a name added twice is still
		// listed once after one removal.
		m_subProjects.remove(name);
	}

	public List<String> getNotifyBuild() {
		return m_notifyBuild;
	}

	public void setNotifyBuild(List<String> list) {
		m_notifyBuild = list;
	}

	public void addNotifyBuildProjectName(String name) {
		// There is no duplicate check, so the same name can appear more than once.
		m_notifyBuild.add(name);
	}

	public void removeNotifyBuildProjectName(String name) {
		// Like removeSubProjects, only the first equal name is removed.
		m_notifyBuild.remove(name);
	}
}
