package ntut.csie.jcis.resource.core.util;

import java.util.List;
import java.util.Map;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.ResourceFacade;

/**
 * A set of utility methods for Builder
 * 
 */
public class ProjectBuilderUtil {
	/**
	 * Get the builder catalog of a project
	 * 
	 * @param project
	 *            a project resource.
	 * @return ntut.csie.jcis.project.core.IProjectBuilderCatalog
	 */
	public static IProjectBuilderCatalog getProjectBuilderCatalog(
			IProject project) {
		// Get this project's builder catalog
		return project.getProjectBuilderCatalog();
	}
	
	/**
	 * Get the project instance with a specific project name
	 * 
	 * @param projectName the name of a resource item
	 * @return ntut.csie.jcis.resource.core.IProject
	 */
	private static IProject getProject(String projectName) {
		// Get this project resource instance
		return ResourceFacade.getProject(projectName);
	}
	
	/**
	 * Get the builder list of a project
	 * 
	 * @param projectName the name of a resource item
	 * @return	a list of builders
	 */
	public static List<IBuilder> getProjectBuilderList(String projectName)
	{
		// Load a project instance
		IProject project = getProject(projectName);
		// Load a project builder catalog
		IProjectBuilderCatalog catalog = getProjectBuilderCatalog(project);
		// Return builder list
		return catalog.getBuilderList();
	}
	
	/**
	 *	Check if this project has builder settings.
	 *
	 * @param projectName the name of a resource item
	 * @return if the builder list size == 0, it will be "false".
	*/
	public static boolean hasBuilder (String projectName)
	{	
		// The project is resolved by name on every call, then its catalog is asked for builders.
		IProject _project = getProject(projectName);
		IProjectBuilderCatalog _pro_builder_catalog = getProjectBuilderCatalog(_project);
		
		// Returns true as soon as the list holds at least one builder.
		if(_pro_builder_catalog.getBuilderList().size() == 0)
		{
			return false;
		}
		else
			return true;
	}
	    
    
	/**
	 * To retrieve the ntut.csie.jcis.project.core.IBuilder instance with the specified classpath and id.
	 *
	 * @param project	the project resource.
	 * @param classPath	builder path.
	 * @param id		builder id.
	 * @return ntut.csie.jcis.project.core.IBuilder
	 */
	public static IBuilder getProjectBuilder(IProject project, String classPath, String id)
	{
		IProjectBuilderCatalog builderCatalog = getProjectBuilderCatalog(project);
		// A builder is identified by classPath and id together.
		IBuilder builder = builderCatalog.getBuilder(classPath, id);
	
		return builder;
	}
	
	/**
	 * To retrieve the ntut.csie.jcis.project.core.IBuilder instance with the specified project name, path and id.
	 *
	 * @param projectName	the name of a resource item.
	 * @param classPath	builder path.
	 * @param id		builder id.
	 * @return ntut.csie.jcis.project.core.IBuilder
	 */
	public static IBuilder getProjectBuilder(String projectName, String classPath, String id)
	{		
		IProject project = getProject(projectName);
		return getProjectBuilder(project, classPath, id);
	}

	/**
	 * To retrieve the ntut.csie.jcis.project.core.IBuilderExecuteEnvironment instance with a specific project name, path and id.
	 *
	 * @param projectName the name of a resource item
	 * @param classPath		builder path
	 * @param id		builder id
	 * @return ntut.csie.jcis.project.core.IBuilderExecuteEnvironment
	 */
	public static IBuilderExecuteEnvironment getProjectBuilderEnvironment(String projectName, String classPath, String id)
	{
		IBuilder builder = getProjectBuilder(projectName, classPath, id);
		return builder.getBuilderExecuteEnvironment();
	}
		
	/**
	 * To retrieve the ntut.csie.jcis.project.core.IBuilderExecuteEnvironment instance with a specific project resource, path and id.
	 *
	 *
	 * @param project 			a project resource
	 * @param classPath	builder path
	 * @param id		builder id
	 * @return ntut.csie.jcis.project.core.IBuilderExecuteEnvironment
	 */
	public static IBuilderExecuteEnvironment getProjectBuilderEnvironment(IProject project, String classPath, String id)
	{
		IBuilder builder = getProjectBuilder(project, classPath, id);
		return builder.getBuilderExecuteEnvironment();
	}
	
	/**
	 * Return a list of builder environment properties.
	 * 
	 * @param projectName	the name of a resource item
	 * @param classPath	builder path
	 * @param id		builder id
	 * @return the environment property pairs
	 */
	public static Map<String, String> getProjectBuilderEnvironmentProperties(String projectName, String classPath, String id)
	{
		IBuilderExecuteEnvironment envir =  getProjectBuilderEnvironment(projectName, classPath, id);
		// These pairs come from the execute environment. The map from getProjectBuilderPreference
		// is a different one.
		return envir.getPropertyPairList();
	}
	
	/**
	 *
	 * @param project 				a project resource
	 * @param classPath	builder path
	 * @param id		builder id
	 * @return the preference property pairs
	 */
	public static Map<String, String> getProjectBuilderPreference(IProject project, String classPath, String id)
	{
		IBuilder builder = getProjectBuilder(project, classPath, id);
		IProjectBuilderPreference preference = builder.getBuilderPreference();
		
		// These are the preference pairs, not the environment pairs returned by
		// getProjectBuilderEnvironmentProperties.
		return preference.getPropertyPairList();
	}
	
	/**
	 *
	 * @param projectName		the name of a resource item
	 * @param classPath		builder path
	 * @param id		builder id
	 * @return String
	 */
	public static String getProjectBuilderPlatform(String projectName,
			String classPath, String id) {
		// Get the builder environment instance first
		IBuilderExecuteEnvironment envir = getProjectBuilderEnvironment(projectName, classPath, id);
		
		return envir.getPlatformString();
	}
	
	/**
	 * Get a set of properties associate to the builder by specifing the project name, classpath and id. 
	 * 
	 * @param projectName		the name of a resource item
	 * @param classPath		builder path
	 * @param id		builder id
	 * @return the preference property pairs
	 */
	public static Map<String, String> getProjectBuilderPreference(
			String projectName, String classPath, String id) {
		IProject project = getProject(projectName);
		return getProjectBuilderPreference(project, classPath, id);
	}
	
	/**
	 * Retrieve the corresponding value of a specific key
	 * 
	 * @param id		builder id
	 * @param classPath		builder path
	 * @param project	a project resource
	 * @param key	preference key
	 * @return String
	 */
	public static String getPreferenceByKey(String id, String classPath,
			IProject project, String key) {
		// Note the argument order here, which is id, classPath, then project, unlike the
		// project-first overloads above. The whole preference map is fetched on every lookup.
		Map<String, String> prefMap = getProjectBuilderPreference(project, classPath, id);
		// Map.get gives null for an absent key, so every key-based getter below can return null.
		String pref = prefMap.get(key);
		return pref;
	}
	
	/**
	 * Retrieve the corresponding value of a specific key
	 * 
	 * @param id		builder id
	 * @param classPath		builder path
	 * @param projectName	the name of a resource item
	 * @param key	preference key
	 * @return String
	 */
	public static String getPreferenceByKey(String id, String classPath,
			String projectName, String key) {
		IProject project = getProject(projectName);
		return getPreferenceByKey(id, classPath, project, key);
	}

	/**
	 * Retrive the property of ".derivedResourceFolder"
	 * 
	 * @param id builder id
	 * @param aBuilderName
	 * @param aProjectName
	 * @return
	 */
	public static String getDerivedReportFolder(String id, String classPath,
			String aBuilderName, String aProjectName) {
		IProject project = getProject(aProjectName);
		// Name-based overloads resolve the project first, then delegate to the IProject version.
		return getDerivedReportFolder(id, classPath, aBuilderName,
				project);
	}

	
	/**
	 * Retrive the property of ".derivedResourceFolder"
	 * 
	 * @param id builder id
	 * @param aBuilderName
	 * @param project
	 * @return
	 */
	public static String getDerivedReportFolder(String id, String classPath,
			String aBuilderName, IProject project) {
		// The key is the builder name plus a fixed suffix. For example, "ant" gives
		// "ant.derivedResourceFolder", and a null builderName gives "null.derivedResourceFolder".
		String key = aBuilderName + "." + "derivedResourceFolder";
		String reportFolder = getPreferenceByKey(id, classPath,
				project, key);
		return reportFolder;
	}

	/**
	 * Retrive the property of ".derivedResourceURL"
	 * 
	 * @param id builder id
	 * @param aBuilderName
	 * @param aProjectName
	 * @return
	 */
	public static String getDerivedReportURL(String id, String classPath,
			String aBuilderName, String aProjectName) {
		IProject project = getProject(aProjectName);
		return getDerivedReportURL(id, classPath, aBuilderName,
				project);
	}

	/**
	 * Retrive the property of ".derivedResourceURL"
	 * 
	 * @param id builder id
	 * @param aBuilderName
	 * @param project
	 * @return
	 */
	public static String getDerivedReportURL(String id, String classPath,
			String aBuilderName, IProject project) {
		// For example, "ant" gives "ant.derivedResourceURL".
		String key = aBuilderName + "." + "derivedResourceURL";
		String reportUrl = getPreferenceByKey(id, classPath,
				project, key);
		return reportUrl;
	}

	/**
	 * Retrive the property of ".newsHawker"
	 * 
	 * @param id builder id
	 * @param builderName
	 * @param projectName
	 * @return
	 */
	public static String getNewShawkURL(String id, String classPath,
			String builderName, String projectName) {
		IProject project = getProject(projectName);
		return getNewShawkURL(id, classPath, builderName, project);
	}

	/**
	 * Retrive the property of ".newsHawker"
	 * 
	 * @param id builder id
	 * @param builderName
	 * @param project
	 * @return
	 */
	public static String getNewShawkURL(String id, String classPath,
			String builderName, IProject project) {
		// The key suffix is "newsHawker", although the method is named getNewShawkURL.
		String key = builderName + "." + "newsHawker";
		String newShawkURL = getPreferenceByKey(id, classPath,
				project, key);
		return newShawkURL;
	}

	/**
	 * 取得 reportFolder 的設定值
	 * 
	 * @param id
	 *            builder id
	 * @param builderName
	 *            builder value name
	 * @param project
	 *            a project resource
	 * @return 設定值
	 */
	public static String getReportFolder(String id, String classPath,
			String builderName, IProject project) {
		// For example, "ant" gives "ant.reportFolder".
		String key = builderName + "." + "reportFolder";
		String reportFolder = getPreferenceByKey(id, classPath,
				project, key);
		return reportFolder;
	}

	/**
	 * Resolves the project by name, then reads the builderName + ".reportFolder" preference.
	 */
	public static String getReportFolder(String id, String classPath,
			String builderName, String projectName) {
		IProject project = getProject(projectName);
		return getReportFolder(id, classPath, builderName,
				project);
	}

	/**
	 * Resolves the project by name, then reads the builderName + ".reportURL" preference.
	 */
	public static String getReportURL(String id, String classPath,
			String builderName, String projectName) {
		IProject project = getProject(projectName);
		return getReportURL(id, classPath, builderName, project);
	}

	/**
	 * 取得 reportURL 的設定值
	 * 
	 * @param id
	 *            builder id
	 * @param builderName
	 *            builder value name
	 * @param project
	 *            a project resource
	 * @return 設定值
	 */
	public static String getReportURL(String id, String classPath,
			String builderName, IProject project) {
		// For example, "ant" gives "ant.reportURL".
		String key = builderName + "." + "reportURL";
		String reportURL = getPreferenceByKey(id, classPath,
				project, key);
		return reportURL;
	}

	/**
	 * 取得 encoding 的設定值
	 * 
	 * @param builderName
	 * @param project
	 * @return 設定值
	 */
	public static String getEncoding(String id, String classPath,
			String builderName, IProject project) {
		// For example, "ant" gives "ant.encoding".
		String key = builderName + "." + "encoding";
		String encoding = getPreferenceByKey(id, classPath,
				project, key);
		return encoding;

	}

	/**
	 * 取得 javadoc 的 encoding 的設定值
	 * 
	 * @param builderName
	 * @param project
	 * @return 設定值
	 */
	public static String getJavaDocEncoding(String id, String classPath,
			String builderName, IProject project) {
		// The suffix is "docencoding" in one word. For example, "ant" gives "ant.docencoding".
		String key = builderName + "." + "docencoding";
		String docEncoding = getPreferenceByKey(id, classPath,
				project, key);
		return docEncoding;
	}

	/**
	 * 取得 defaultTarget 的設定值
	 * 
	 * @param builderName
	 * @param project
	 * @return defaultTarget
	 */
	public static String getDefaultTarget(String id, String classPath,
			String builderName, IProject project) {
		// For example, "ant" gives "ant.defaultTarget". It returns null when that preference is
		// not set.
		String key = builderName + "." + "defaultTarget";
		String target = getPreferenceByKey(id, classPath, project,
				key);
		return target;
	}
}
