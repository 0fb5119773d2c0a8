package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IProject;

/**
 * Everything known about a project: its name and display name, source and output paths,
 * references, participants, roles, repository settings and free-form custom info. References come
 * in three kinds: project, internal and external. The set methods replace a whole array, while the
 * add and remove methods take a single name or library path string. Sub projects and notify-build
 * projects are lists of project names, edited either as a whole list or one name at a time.
 * Version, state, source version, BC_SP, BV and the attach file size are all plain strings, so
 * this interface checks no format or range. getCustomInfo returns Object, so callers cast whatever
 * was stored under that key with setCustomInfo. The interface extends Serializable, and so do
 * ICVS, IParticipant and the reference types.
 */
public interface IProjectDescription extends Serializable {

	/** @return what the comment is */
	public String getComment();

	/** @return project description object**/
	public Object getCustomInfo(String key);

	/** @return project's external reference */
	public IExternalReference[] getExternalReferences();

	/** @return project's internal reference */
	public IInternalReference[] getInternalReferences();

	/** @return the display name of the project */
	public String getDisplayName();

	/** @return the name of the project which responds to the description */
	public String getName();

	/** @return the IDs of natures for the response project */
	public String[] getNatureIDs();

	/** @return the location of the generated output for this project */
	public IPath getOutput();

	/** @return the location of the project's source */
	public IPath[] getSrc();

	/** @return the participants about this project */
	public IParticipant[] getParticipants();

	/** @return the roles about this project */
	public IRole[] getRoles();

	/** @return which project responds to the description */
	public IProject getProject();

	/** @return the project's dependency list */
	public IProjectReference[] getProjectReferences();

	/** @return project's project manager */
	public String getProjectManager();

	/** @return the language about this project */
	public String getLanguage();

	/** get project version */
	public String getVersion();

	/** get project state */
	public String getState();

	/** @return create date about this project */
	public Date getCreateDate();

	/** @return CVS */
	public ICVS getCVS();

	/** get the project BC/SP */
	public String getBC_SP();

	/** get the project BV */
	public String getBV();

	/** set the project project BC/SP */
	public void setBC_SP(String bc_sp);

	/** set the project project BV */
	public void setBV(String bv);

	/** set the comment project description */
	public void setComment(String comment);

	/** set project description custom information */
	public void setCustomInfo(String key, Object value);

	/** set the project external reference */
	public void setExternalReferences(IExternalReference[] exter_refer);

	/** set the project internal reference */
	public void setInternalReferences(IInternalReference[] inter_refer);

	/** set the project display name */
	public void setDisplayName(String projectName);

	/** set the project nature id */
	public void setNatureIDs(String[] nature_ids);

	/** set the project output */
	public void setOutput(IPath output);

	/** set the project source */
	public void setSrc(IPath[] src);

	/** set this project's dependency list */
	public void setProjectReferences(IProjectReference[] proje_noti);

	/** set project's project manager */
	public void setProjectManager(String proje_manager);

	/** set the project's create date */
	public void setCreateDate(Date data);

	/** set the CVS of the project description */
	public void setCVS(ICVS CVS);

	/** set the project language */
	public void setLanguage(String lang);

	/** set project version */
	public void setVersion(String version);

	/** set project state */
	public void setState(String state);

	/** add the project's dependency list  */
	public void addProjectReference(String proje_noti);

	/** remove from the project's dependency list  */
	public void removeProjectReference(String proje_noti);

	/** add the project's internal library path*/
	public void addInternalLibrary(String libpath);

	/** remove the project's internal library path */
	public void removeInternalLibrary(String libpath);

	/** add the project's external library path*/
	public void addExternalLibrary(String libpath);

	/** remove the project's external library path */
	public void removeExternalLibrary(String libpath);

	/** set the project name */
	public void setName(String name);

	/** set parent project */
	public void setParentProject(String parentProject);

	/** get parent project */
	public String getParentProject();

	/** set sub projects */
	public void setSubProjects(List<String> list);

	/** get sub projects */
	public List<String> getSubProjects();

	/** set SourceVersion */
	public void setSourceVersion(String srcVer);

	/** get SourceVersion */
	public String getSourceVersion();

	/** set notify build */
	public void setNotifyBuild(List<String> list);

	/** get notify build */
	public List<String> getNotifyBuild();

	/** add the notify build's project name*/
	public void addNotifyBuildProjectName(String name);

	/** remove the notify build's project name */
	public void removeNotifyBuildProjectName(String name);

	/** add the sub project */
	public void addSubProjects(String name);

	/** remove the sub project */
	public void removeSubProjects(String name);

	/** set the attach file size */
	public void setAttachFileSize(String size);

	/** get the attach file size */
	public String getAttachFileSize();

}
