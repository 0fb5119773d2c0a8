/*
 * Reads a project description and a project's build info from two XML files with JAXB, and saves
 * them back by handing each to a new DescriptionXMLCreator aimed at the matching path.
 * refreshProjectDescription and refreshProjectBuildInfo unmarshal their file and convert the
 * generated types into ProjectDescription and ProjectBuildInfo, which the getters then return;
 * before a successful refresh both getters return null. The conversion mirrors the creator's field
 * mapping, so a saved description can be read back. A missing file raises FileNotFoundException,
 * while JAXB errors are only printed.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IDescriptionSaver;
import ntut.csie.jcis.project.core.IExternalReference;
import ntut.csie.jcis.project.core.IInternalReference;
import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.IProjectReference;
import ntut.csie.jcis.project.core.internal.build.xml.BuildInfo;
import ntut.csie.jcis.project.core.internal.xml.NotifyBuildReferences;
import ntut.csie.jcis.project.core.internal.xml.Participants;
import ntut.csie.jcis.project.core.internal.xml.ProjectType;
import ntut.csie.jcis.project.core.internal.xml.References;
import ntut.csie.jcis.project.core.internal.xml.Roles;
import ntut.csie.jcis.project.core.internal.xml.SubProjects;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.ResourceFacade;

/**
 * 主要提供 IDescriptionLoader 的功能，及從 xml 檔取得 build 資料與從 xml 取得 Description 資料
 * 執行儲存檔案功能，主要用到 DescriptionXMLCreator 的功能
 */
public class DescriptionXMLModifier implements IDescriptionLoader, IDescriptionSaver {
	private static final long serialVersionUID = -1917202754152474523L;
	/**
	 * Replaced on each refresh that gets past unmarshalling; a JAXB error is raised before the
	 * reassignment, so the previous description is kept.
	 */
	private ProjectDescription m_description = null;
	private IProjectBuildInfo m_buildInfo = null;
	private String m_descriptionPath = "";// 描述檔路徑
	private String m_buildInfoPath = "";// build 資料路徑
	private Set<String> m_RoleSet = new HashSet<String>();
	private Set<String> m_ParticipantSet = new HashSet<String>();
    
	/**
	 * Only stores the paths; nothing is read until a refresh method is called.
	 */
	public DescriptionXMLModifier(String descriptionPath, String buildInfoPath) {
		m_buildInfoPath = buildInfoPath;
		m_descriptionPath = descriptionPath;
	}
	
	@Override
	public IProjectDescription getDescription() {
		return m_description;
	}

	@Override
	public void refreshLocal() {
	}

	@Override
	public void refreshProjectBuildInfo() throws FileNotFoundException {
		// The existence check turns a missing file into FileNotFoundException for the caller; a
		// later parse error is only printed and m_buildInfo keeps its earlier value, because the
		// new object is assigned after unmarshalling.
		File file = new File(m_buildInfoPath);
		if(file.exists() == false)
			throw new FileNotFoundException("Not Found File=" + m_buildInfoPath);
		
		try {
			JAXBContext jc = JAXBContext.newInstance("ntut.csie.jcis.project.core.internal.build.xml");
			Unmarshaller u = jc.createUnmarshaller();
			// The root is element-wrapped, matching how DescriptionXMLCreator marshals it, so the
			// value is taken out of the JAXBElement.
			JAXBElement<?> buildInfoElement = (JAXBElement<?>) u.unmarshal(new File(m_buildInfoPath));
			BuildInfo info = (BuildInfo) buildInfoElement.getValue();
			m_buildInfo = new ProjectBuildInfo();
			
			// The file must contain a LastBuild element; the creator always writes one.
			m_buildInfo.setBuildCount(info.getLastBuild().getCount());
			m_buildInfo.setLastBuildDate(info.getLastBuild().getBuildDate());
			m_buildInfo.setLastBuildState(info.getLastBuild().getBuildState());
		} catch (JAXBException e2) {
			e2.printStackTrace();
		}
	}

	@Override
	public void refreshProjectDescription() throws FileNotFoundException {
		File file = new File(m_descriptionPath);
		if(file.exists() == false)
			throw new FileNotFoundException("Not Found File=" + m_descriptionPath);
		try {
			JAXBContext jc = JAXBContext.newInstance("ntut.csie.jcis.project.core.internal.xml");
			Unmarshaller u = jc.createUnmarshaller();
			JAXBElement<?> projectElement = (JAXBElement<?>) u.unmarshal(new File(m_descriptionPath));
			ProjectType p = (ProjectType) projectElement.getValue();
			// The file's id is passed first and its name second; the creator stores the
			// description's getName() as id and getDisplayName() as name, so both return to
			// matching places.
			m_description = new ProjectDescription(p.getId(), p.getName());
			m_description.setBC_SP(p.getBC_SP());
			m_description.setBV(p.getBV());
			m_description.setComment(p.getComment());
			m_description.setOutput(ResourceFacade.createPath(p.getOutput()));
			m_description.setProjectManager(p.getProjectManager());
			m_description.setCreateDate(p.getCreateDate().toGregorianCalendar().getTime());
			m_description.setState(p.getState());
			m_description.setLanguage(p.getLanguage());
			m_description.setAttachFileSize(p.getAttachFileMaxSize());
			m_description.setVersion(p.getVersion());
			m_description.setParentProject(p.getParentProject());
			m_description.setSourceVersion(p.getSourceVersion());
			
			/*get notify build s*/
			NotifyBuildReferences nbf = p.getNotifyBuild();
			List<String> projectNames;
			// Notify build and sub projects may be absent from the file; an empty list is used
			// then, so the description never receives null for them.
			if (nbf != null){
				projectNames = nbf.getProjectName();
			}
			else{
				projectNames = new ArrayList<String>();
			}
			m_description.setNotifyBuild(projectNames);
			
			// Participants and roles are read without a null check, so the file must contain both
			// elements; the creator always writes them.
			List<Participants.Actor> actorElmList = p.getParticipants().getActor();
			
			/*get sub projects*/
			SubProjects sb = p.getSubProjects();
			List<String> subProjects;
			if (sb != null){
				subProjects = sb.getSubProject();
			}
			else{
				subProjects = new ArrayList<String>();
			}
			m_description.setSubProjects(subProjects);
			List<Roles.Role> roleElmList = p.getRoles().getRole();
			Iterator<Roles.Role> ir_role = roleElmList.iterator();
			// Each refresh fills new sets, so ids read earlier are not kept and descriptions
			// returned before do not change. Duplicate ids collapse.
			m_RoleSet = new HashSet<String>();
			m_ParticipantSet = new HashSet<String>();
			while(ir_role.hasNext()){
				Roles.Role roleElm = ir_role.next();
				m_RoleSet.add(roleElm.getId());
			}
			m_description.setRoleSet(m_RoleSet);
			
			Iterator<Participants.Actor> ir_actor = actorElmList.iterator();
			while(ir_actor.hasNext()){
				Participants.Actor actorElm = ir_actor.next();
				m_ParticipantSet.add(actorElm.getId());
			}
			m_description.setActorSet(m_ParticipantSet);
			
			CVS cvs = new CVS();// 設定CVS
			// Enum constants go back to strings: the server type keeps its constant name and the
			// connection type is lower-cased, e.g. PSERVER becomes "pserver", which the creator
			// upper-cases again before valueOf.
			cvs.setServerType(p.getCVS().getServerType().toString());
			cvs.setConnectionType(p.getCVS().getConnectionType().toString().toLowerCase());
			cvs.setHost(p.getCVS().getHost());
			cvs.setUserID(p.getCVS().getUserID());
			cvs.setPassword(p.getCVS().getPassword());
			cvs.setPort(p.getCVS().getPort());
			cvs.setRepositoryPath(p.getCVS().getRepositoryPath());
			cvs.setModuleName(p.getCVS().getModuleName());
			cvs.setSvnHook(p.getCVS().getSVNHook());
			m_description.setCVS(cvs);
			
			// 修改來源路徑
			IPath[] pathArray = getSourcePaths(p.getSrc().getPath());
			m_description.setSrc(pathArray);
			
			// 專案reference
			List<References.Reference> projectList = p.getProjectReferences().getReference();
			List<ProjectReference> NewprojectList = new ArrayList<ProjectReference>();
			for (int i = 0 ; i < projectList.size(); i++) {
				References.Reference ref = projectList.get(i);
				String projectName = ref.getProjectName();
				// Project references with an empty name are dropped; the name must be non-null,
				// since equals is called on it.
				if(!projectName.equals(""))
					NewprojectList.add(new ProjectReference(projectName));
			}
			IProjectReference[] projectArray = NewprojectList
					.toArray(new IProjectReference[NewprojectList.size()]);
			m_description.setProjectReferences(projectArray);
			
			//Internal reference
			List<References.Reference> internalList = p.getInternalReferences().getReference();
			List<InternalReference> newInternalList = new ArrayList<InternalReference>();
			for(int i = 0 ; i < internalList.size(); i++){
				References.Reference ref = internalList.get(i);
				// An internal reference is rebuilt from its path, which the creator fills with the
				// artifact id; the path must be non-null here.
				String internalName = ref.getPath();
				if(!internalName.equals("")){
					newInternalList.add(new InternalReference(internalName));
				}
			}
			IInternalReference[] internalArray = newInternalList.toArray(new IInternalReference[newInternalList.size()]);
			m_description.setInternalReferences(internalArray);
			
			// External reference
			List<References.Reference> externalList = p.getExternalReferences().getReference();
			List<ExternalReference> newExternalList = new ArrayList<ExternalReference>();
			for(int i = 0; i < externalList.size(); i++){
				References.Reference ref = externalList.get(i);
				// External references are rebuilt from the artifact id, skipping null or empty
				// ones, so the path and download URI stored with them are not read back.
				String externalName = ref.getArtifactId();
				if(externalName != null && !externalName.equals("")){
					newExternalList.add(new ExternalReference(externalName));
				}
			}
			IExternalReference[] externalArray = newExternalList.toArray(new IExternalReference[newExternalList.size()]);
			m_description.setExternalReferences(externalArray);
		} catch (JAXBException e2) {
			e2.printStackTrace();
		}
	}
	
	/**
	 * Converts each string with ResourceFacade.createPath, keeping order; an empty list gives a
	 * zero-length array sized by createPathArray.
	 */
	private IPath[] getSourcePaths(List<String> sourceList){
		
		List<IPath> returnList = new ArrayList<IPath>();
		for(int i = 0; i < sourceList.size(); i++){
			String pathString = sourceList.get(i);
			IPath path = ResourceFacade.createPath(pathString);
			returnList.add(path);
		}
		
		IPath[] returnArray = returnList.toArray(ResourceFacade.createPathArray(returnList.size()));
		return returnArray;
	}
	
	@Override
	public void saveDescription(IProjectDescription description) {
		// Each save uses a new creator, which creates the file if missing and then overwrites it;
		// m_description is not updated, so refreshProjectDescription must be called to read the
		// saved data back.
		IDescriptionSaver saver = new DescriptionXMLCreator(m_descriptionPath);
		saver.saveDescription(description);
	}

	@Override
	public void saveDescription(IProjectBuildInfo buildInfo) {
		IDescriptionSaver saver = new DescriptionXMLCreator(m_buildInfoPath);
		// Same pattern for build info, written to the build info path.
		saver.saveDescription(buildInfo);
	}

	@Override
	public IProjectBuildInfo getBuildInfo() {
		return m_buildInfo;
	}
}
