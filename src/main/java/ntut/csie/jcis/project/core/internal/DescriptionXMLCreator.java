/*
 * Writes either a project description or a project's build info to one XML file with JAXB,
 * replacing whatever the file held. Each constructor fixes the target file and creates it empty if
 * it does not exist. For a description, saveDescription(IProjectDescription) starts from a fully
 * defaulted ProjectType built by getEmptyProject, copies each field and collection of the
 * description into it, then marshals it. The build-info overload instead fills a BuildInfo from
 * the separate build.xml generated package and marshals that. JAXB and file errors are printed and
 * not rethrown, so callers get no signal that a save failed.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeFactory;

import ntut.csie.jcis.project.core.IDescriptionSaver;
import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.internal.build.xml.BuildInfo;
import ntut.csie.jcis.project.core.internal.build.xml.LastBuild;
import ntut.csie.jcis.project.core.internal.xml.Natures;
import ntut.csie.jcis.project.core.internal.xml.ObjectFactory;
import ntut.csie.jcis.project.core.internal.xml.Participants;
import ntut.csie.jcis.project.core.internal.xml.ProjectType;
import ntut.csie.jcis.project.core.internal.xml.References;
import ntut.csie.jcis.project.core.internal.xml.Roles;
import ntut.csie.jcis.project.core.internal.xml.Server;
import ntut.csie.jcis.project.core.internal.xml.VCS;
import ntut.csie.jcis.project.core.internal.xml.VCSConnection;

/**
 * 不會考慮 file not found 問題
 *
 * 目前只提供建構子能宣告路徑
 */
public class DescriptionXMLCreator implements IDescriptionSaver {
	private static final long serialVersionUID = 615699467322693432L;
	private File m_xmlFile= null;
	/**
	 * Factory for the project-description schema package; build info uses the ObjectFactory of the
	 * build.xml package instead, created on each call.
	 */
	private ObjectFactory objFactory = new ObjectFactory();
	/**
	 * 
	 * @param xmlSavePath 儲存的完整路徑, 且副檔名必須是 xml
	 */
	public DescriptionXMLCreator(String xmlSavePath){
		// createNewFile makes only the file, not missing parent folders; if it fails the error is
		// printed and construction still succeeds, and the later save opens the path again.
		m_xmlFile = new File(xmlSavePath);
		if(!m_xmlFile.exists())
			try {
				m_xmlFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * 
	 * @param xmlFile will create if file not exist
	 */
	public DescriptionXMLCreator(File xmlFile){
		// Same rule as the path constructor: an existing file is left untouched here and is
		// overwritten only by a later save.
		m_xmlFile= xmlFile;
		if(m_xmlFile.exists() == false)
			try {
				m_xmlFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	@Override
	public void saveDescription(IProjectBuildInfo buildInfo){
		ntut.csie.jcis.project.core.internal.build.xml.ObjectFactory factory = new ntut.csie.jcis.project.core.internal.build.xml.ObjectFactory();
		BuildInfo empty_buildInfo = factory.createBuildInfo();
		LastBuild empty_lastBuild = factory.createLastBuild();
		// Only the count, date and state of the last build are kept; the written document holds a
		// single LastBuild.
		empty_lastBuild.setCount(buildInfo.getBuildCount());
		empty_lastBuild.setBuildDate(buildInfo.getLastBuildDate());
        empty_lastBuild.setBuildState(buildInfo.getLastBuildState());
        empty_buildInfo.setLastBuild(empty_lastBuild);
		
		JAXBContext jc = null;
		FileOutputStream fos = null;
		try {
			// The context path must name the package whose ObjectFactory made the element, here
			// build.xml; a new context is built on every save.
			jc = JAXBContext.newInstance("ntut.csie.jcis.project.core.internal.build.xml");
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// Opening the stream truncates the file, so the previous content is replaced, not
			// merged.
			fos = new FileOutputStream(m_xmlFile);
			// The factory wraps the BuildInfo as the root element; DescriptionXMLModifier reads it
			// back as a JAXBElement and takes its value.
			m.marshal(factory.createBuildInfo(empty_buildInfo), fos);
			fos.close();
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void saveDescription(IProjectDescription des) {
		try {
			// Every container (sources, references, natures, roles, participants, sub projects,
			// notify build, VCS) already exists in the empty project, so the loops below can
			// append to their lists directly; a description field that returns null replaces the
			// default with null.
			ProjectType p = getEmptyProject();// 設定專案屬性時,才不會被清掉
			p.setName(des.getDisplayName()); // 顯示名稱
			p.setId(des.getName()); // 識別專案的ID
			p.setOutput(des.getOutput().getPathString()); // 專案輸出目錄路徑
			p.setComment(des.getComment()); // 專案註解
			p.setProjectManager(des.getProjectManager());// 設定Project Manager
			p.setLanguage(des.getLanguage());
			p.setAttachFileMaxSize(des.getAttachFileSize());
			p.setVersion(des.getVersion());
			p.setState(des.getState());
			p.setParentProject(des.getParentProject());
			p.setSourceVersion(des.getSourceVersion());
			p.setBC_SP(des.getBC_SP());
			p.setBV(des.getBV());
			/*save sub projects into xml*/
			for(int i = 0; i < des.getSubProjects().size(); i++){
				List<String> list = p.getSubProjects().getSubProject();
				list.add(des.getSubProjects().get(i));
			}
			
			/*save notify build into xml*/
			for(int i = 0; i < des.getNotifyBuild().size(); i++){
				List<String> list = p.getNotifyBuild().getProjectName();
				list.add(des.getNotifyBuild().get(i));
			}
			
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(des.getCreateDate());
			try {
				// If the datatype factory cannot be created, the error is printed and the
				// undefined calendar set by getEmptyProject stays in place.
				p.setCreateDate(DatatypeFactory.newInstance()
						.newXMLGregorianCalendar(calendar));// 新增時間屬性
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 儲存Source
			for (int i = 0; i < des.getSrc().length; i++) {
				List<String> list = p.getSrc().getPath(); // 回傳path list
				list.add(des.getSrc()[i].getPathString());
			}
			// 設定 project references
			for (int i = 0; i < des.getProjectReferences().length; i++) {
				// Only the project name and artifact id are written for a project reference;
				// DescriptionXMLModifier later keeps just the non-empty names.
				List<References.Reference> list = p.getProjectReferences().getReference();
				References.Reference ref = objFactory.createReferencesReference();
				ref.setProjectName(des.getProjectReferences()[i].getProjectName());// path
																					// 為選填
				ref.setArtifactId(des.getProjectReferences()[i].getAtrifactId());
				list.add(ref);
			}
			// 設定 external references
			for (int i = 0; i < des.getExternalReferences().length; i++) {
				List<References.Reference> list = p.getExternalReferences().getReference();
				References.Reference ref = objFactory.createReferencesReference();
				ref.setPath(des.getExternalReferences()[i].getDownloadURI());
				ref.setId(des.getExternalReferences()[i].getId());
				ref.setArtifactId(des.getExternalReferences()[i].getAtrifactId());
				ref.setDownloadURI(des.getExternalReferences()[i].getDownloadURI());
				list.add(ref);
			}
			// 設定 internal references
			for (int i = 0; i < des.getInternalReferences().length; i++) {
				List<References.Reference> list = p.getInternalReferences().getReference();
				References.Reference ref = objFactory.createReferencesReference();
				ref.setPath(des.getInternalReferences()[i].getDownloadURI());
				ref.setId(des.getInternalReferences()[i].getId());
				ref.setArtifactId(des.getInternalReferences()[i].getAtrifactId());
				ref.setDownloadURI(des.getInternalReferences()[i].getDownloadURI());
				// This second setPath replaces the download URI set above, so an internal
				// reference's path holds its artifact id, the value DescriptionXMLModifier reads
				// back as the reference name.
				ref.setPath(des.getInternalReferences()[i].getAtrifactId());
				list.add(ref);
			}
			// 設定 Natures
			for (int i = 0; i < des.getNatureIDs().length; i++) {
				List<Natures.Nature> list = p.getNatures().getNature();
				Natures.Nature nature = objFactory.createNaturesNature();
				nature.setName(des.getNatureIDs()[i]);
				list.add(nature);
			}
			// 設定 Participants
			for (int i = 0; i < des.getParticipants().length; i++) {
				List<Participants.Actor> list = p.getParticipants().getActor();
				Participants.Actor actor = objFactory.createParticipantsActor();
				// Only each participant's actor id is saved.
				actor.setId(des.getParticipants()[i].getActor().getID());
				list.add(actor);
			}
			// 設定 Roles
			for (int i = 0; i < des.getRoles().length; i++) {
				List<Roles.Role> list = p.getRoles().getRole();
				Roles.Role role = objFactory.createRolesRole();
				role.setId(des.getRoles()[i].getRoleId());
				list.add(role);
			}
			
			// 設定 CVS
			// An empty server or connection type is saved as a new description's, CVS and pserver.
			String serverType = des.getCVS().getServerType();
			// A non-empty server type must equal a Server constant name exactly, since valueOf is
			// case-sensitive; the connection type is upper-cased first, so "pserver" maps to
			// PSERVER. An unknown name makes valueOf throw IllegalArgumentException, which none of
			// the catch blocks below handle.
			p.getCVS().setServerType(serverType.length() == 0 ? Server.CVS : Server.valueOf(serverType));// 設定 CVS server
			String connectionType = des.getCVS().getConnectionType();
			p.getCVS().setConnectionType(connectionType.length() == 0 ? VCSConnection.PSERVER : VCSConnection.valueOf(connectionType.toUpperCase()));// 設定 CVS Connection  
			p.getCVS().setHost(des.getCVS().getHost());// 設定 CVS Host 
			p.getCVS().setModuleName(des.getCVS().getModuleName());// 設定 CVS ModuleName
			p.getCVS().setPassword(des.getCVS().getPassword());// 設定 CVS Password 
			p.getCVS().setRepositoryPath(des.getCVS().getRepositoryPath());// 設定 CVS Repository Path
			p.getCVS().setUserID(des.getCVS().getUserID());// 設定 CVS UserID
			p.getCVS().setPort(des.getCVS().getPort());// 設定 CVS Port
			p.getCVS().setSVNHook(des.getCVS().getSvnHook());// 設定 CVS SVNHook
			
			JAXBContext jc = JAXBContext
					.newInstance("ntut.csie.jcis.project.core.internal.xml");
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			FileOutputStream fos = new FileOutputStream(m_xmlFile);
			// Wrapped as the project root element and written over the file's old content.
			m.marshal(objFactory.createProject(p), fos);
			fos.close();
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds a ProjectType whose child elements all exist and whose strings are empty, so the
	 * marshalled XML has every element even when the description lacks a value; saveDescription
	 * calls this first and then sets most of these fields again from the description.
	 */
	private ProjectType getEmptyProject() throws JAXBException {
		ProjectType p = objFactory.createProjectType();
		p.setName(""); // 顯示名稱
		p.setId(""); // 識別專案的ID
		p.setOutput(""); // 專案輸出目錄路徑
		p.setComment(""); // 專案註解
		try {
			// The no-argument newXMLGregorianCalendar leaves all fields undefined; saveDescription
			// replaces it with the description's creation date.
			p.setCreateDate(DatatypeFactory.newInstance()
					.newXMLGregorianCalendar());// 新增時間屬性
		} catch (Exception e) {
			e.printStackTrace();
		}
		p.setSrc(objFactory.createSource());
		p.setProjectReferences(objFactory.createReferences());
		p.setInternalReferences(objFactory.createReferences());
		p.setExternalReferences(objFactory.createReferences());
		
		VCS cvs = objFactory.createVCS();
		cvs.setConnectionType(VCSConnection.PSERVER); //設定 connection
		cvs.setHost("");
		cvs.setRepositoryPath("");
		cvs.setModuleName("");
		cvs.setPassword("");
		cvs.setUserID("");
		cvs.setSVNHook("close");
		p.setCVS(cvs);
		p.setNatures(objFactory.createNatures());
		p.setRoles(objFactory.createRoles());
		p.setParticipants(objFactory.createParticipants());
		p.setParentProject("");
		p.setSubProjects(objFactory.createSubProjects());
		p.setSourceVersion("");
		p.setAttachFileMaxSize("2");
		p.setNotifyBuild(objFactory.createNotifyBuildReferences());
		
		return p;
	}

}
