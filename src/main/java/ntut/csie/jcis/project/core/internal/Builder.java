/*
 * Holds one builder's settings as a mutable bean: id, class path, name, description, a preference
 * object, an execution environment, the owning project's name and a message. The id is only unique
 * within a class path, where BuilderFactory numbers it, so isEqual matches id and name together.
 * Every setter replaces a field outright, and each getter returns the stored reference as it is.
 */
package ntut.csie.jcis.project.core.internal;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;

public class Builder implements IBuilder {

	/**
	 * Kept fixed so serialized builders keep a stable class version; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 8008066025763833262L;

	// **變數宣告**//
	/** Builder內碼 */
	private String id;

	/** 類別路徑 */
	private String classPath;

	/** 名稱 */
	private String name;

	/** 描述 */
	private String description;

	/** Builder偏好設定 */
	private IProjectBuilderPreference p_builder_pref;

	/** Builder執行環境 */
	private IBuilderExecuteEnvironment p_builder_exe_env;

	/** 這個Builder屬於哪一個專案 */
	private String projectName = "";

	// This builder message
	private String message = "";

	// constructor
	public Builder(String id, String classPath, String name, String description) {
		// The short constructor leaves the preference and the execution environment null for
		// callers to attach later through the setters, while projectName and message start as
		// empty strings from their initializers.
		this.id = id;
		this.classPath = classPath;
		this.name = name;
		this.description = description;
		p_builder_pref = null;
		p_builder_exe_env = null;
	}

	public Builder(String id, String classPath, String name,
			String description, IProjectBuilderPreference projectBuilderPreference,
			IBuilderExecuteEnvironment builderExecuteEnvironment) {
		this.id = id;
		this.classPath =classPath;
		this.name = name;
		this.description = description;
		this.p_builder_pref = projectBuilderPreference;
		this.p_builder_exe_env = builderExecuteEnvironment;
	}

	/** 回傳此Builder的描述 */
	public String getDescription() {
		return description;
	}

	/** 回傳Builder的ID */
	public String getId() {
		return id;
	}

	/** 回傳此Builder的ClassPath */
	public String getClassPath() {
		return classPath;
	}

	/** 回傳該Builder的名稱 */
	public String getName() {
		return name;
	}

	/** 回傳Builder設定 */
	public IProjectBuilderPreference getBuilderPreference() {
		return p_builder_pref;
	}

	/** 回傳執行環境 */
	public IBuilderExecuteEnvironment getBuilderExecuteEnvironment() {
		return p_builder_exe_env;
	}

	/** 設定這個Builder的描述 */
	public void setDescription(String desc) {
		this.description = desc;
	}

	/** 設定這個Builder的ID */
	public void setId(String id) {
		this.id = id;
	}

	/** 設定這個Builder的ClassPath */
	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	/** 設定這個Builder的名稱 */
	public void setName(String name) {
		this.name = name;
	}

	/** 設定這個Builder的執行環境 */
	public void setBuilderExecuteEnvironment(
			IBuilderExecuteEnvironment p_builder_exe_env) {
		this.p_builder_exe_env = p_builder_exe_env;
	}

	/** 設定這個Builder的設定 */
	public void setBuilderPreference(IProjectBuilderPreference p_builder_preference) {
		this.p_builder_pref = p_builder_preference;
	}

	/** 判斷傳入的ID與名稱是否與this相同 */
	public boolean isEqual(String id, String name){
		// Both parts must match: a builder with id "0" and name "ant" equals only ("0", "ant"),
		// not ("0", "make"). A null argument gives false, since equals is called on the stored
		// values.
		if (this.id.equals(id)
				&& this.name.equals(name)) {
			return true;
		}
		return false;
	}

	/** 產生一個新的Builder */
	public static Builder createBuilder(){
		// Every string is empty rather than null, so isEqual and other string calls on the result
		// work before any setter runs.
		return new Builder("", "","", "", null, null);
	}

	public void setProjectName(String name) {
		projectName = name;
	}

	public String getProjectName() {
		return projectName;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

}
