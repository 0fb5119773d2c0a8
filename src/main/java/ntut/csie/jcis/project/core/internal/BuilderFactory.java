/*
 * Creates builders, numbering their ids per class path from the builders already present. The
 * basic overload computes the id, the longer one wraps it and adds an execution environment and a
 * preference, and the last takes an id from the caller. One shared instance is made lazily by
 * getInstance.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;

public class BuilderFactory {
	private static BuilderFactory factory = null;

	public static BuilderFactory getInstance() {
		if (factory == null) {
			factory = new BuilderFactory();
		}
		return factory;
	}

	/**
	 * The id is one past the highest existing id under the same class path, or "0" if there is
	 * none: ids "0" and "2" under that path give "3", so gaps are never refilled. Those ids must
	 * parse as integers, or new Integer throws NumberFormatException.
	 */
	public IBuilder createBuilder(List<IBuilder> builderList, String classPath,
			String builderName) {
		// 自動成號
		int idCount = 0;
		for (Iterator<IBuilder> iter = builderList.iterator(); iter.hasNext();) {
			IBuilder builder = iter.next();
			String builderClassPath = builder.getClassPath();
			if (builderClassPath.equals(classPath)) {
				Integer id = new Integer(builder.getId());
				if (id >= idCount)
					idCount = id + 1;
			}
		}
		// create_builder
		IBuilder newBuilder = new Builder(idCount + "", classPath, builderName,
				"");
		return newBuilder;
	}

	public IBuilder createBuilder(
			List<IBuilder> builderList, String builderClassPath,
			String builderName, String platformDesciptor,
			List<IPreferenceDescriptor> libraryDesciptors,
			List<IPreferenceDescriptor> preferenceDescriptorList) {

		IBuilder newBuilder = createBuilder(builderList, builderClassPath,
				builderName);
		newBuilder.setClassPath(builderClassPath);

		// Execute Environment
		IBuilderExecuteEnvironment executedEnvir = BuilderExecuteEnvironment
				.createBuilderExecuteEnvironment(platformDesciptor,
						libraryDesciptors);
		// The platform string goes to the os-string factory, so the library descriptors become the
		// environment's property list.
		newBuilder.setBuilderExecuteEnvironment(executedEnvir);

		// Preference
		IProjectBuilderPreference prefernece = ProjectBuilderPreference
				.createProjectBuilderPreference(preferenceDescriptorList);
		newBuilder.setBuilderPreference(prefernece);

		return newBuilder;
	}
	
	public IBuilder createBuilder(
			String id, String className, String builderName,
			String description) {
		// A null or empty description is stored as the empty string, and the id is taken as given,
		// without per-class-path numbering.
		if (description == null || description.isEmpty())
		{
			description = "";
		}
		IBuilder newBuilder = new Builder(id, className, builderName, description);
		return newBuilder;
	}
}
