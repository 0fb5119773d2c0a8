/*
 * Reads a builder preference XML file through JAXB and turns it into an IBuilder that the caller
 * fetches with getBuilder. load unmarshals the file into the generated binding classes, then
 * parserBuilder copies the builder's id, classpath, description and name. It hands the preference
 * and environment property lists to two helpers that build the descriptor objects. load must
 * succeed before getBuilder returns anything but null.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.exception.AppRuntimeException;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.IBuilderPreferenceReader;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.BuilderPreference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Environment;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Preference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Property;

@SuppressWarnings("restriction")
public class BuilderPreferenceReader implements IBuilderPreferenceReader {

	private static final long serialVersionUID = -1878761032670445002L;
	/**
	 * Stays null until a load reaches parserBuilder, so getBuilder returns null before that.
	 */
	private IBuilder m_builder = null;
	/**
	 * JAXB loads the generated binding classes from this package, so it must match the package of
	 * the generated XML classes.
	 */
	private static final String BINDING_PACKAGE_NAME = "ntut.csie.jcis.project.core.internal.builder.preference.xml";
	/**
	 * Static factory that replaces the private constructor as the way to obtain a reader.
	 */
	public static IBuilderPreferenceReader createBuilderPreferenceReader() {
		return new BuilderPreferenceReader();
	}

	private BuilderPreferenceReader() {
	}

	/**
	 * Throws FileNotFoundException when the path does not exist, and AppRuntimeException with the
	 * JAXB error when the file is no builder preference. Each call replaces the builder held by
	 * this reader.
	 */
	public void load(String fileName) throws FileNotFoundException {
		BuilderPreference builder_preference = null;
		ntut.csie.jcis.project.core.internal.builder.preference.xml.Builder builder = null;
		try {
			JAXBContext j_context = JAXBContext.newInstance(
					BINDING_PACKAGE_NAME);
			Unmarshaller unmarshaller = j_context.createUnmarshaller();
			File preference_file = new File(fileName);
			// Checked before unmarshalling so that a missing path raises FileNotFoundException
			// instead of a JAXBException wrapped in AppRuntimeException.
			if( !preference_file.exists()) {
				throw new FileNotFoundException();
			}
			// The casts assume the root comes back as a JAXBElement holding a BuilderPreference;
			// any other root type raises ClassCastException, which this method does not catch.
			JAXBElement<?> builderPreferenceElement = 
				(JAXBElement<?>) unmarshaller.unmarshal(preference_file);
			builder_preference = (BuilderPreference)builderPreferenceElement.getValue();
			builder = builder_preference.getBuilder();
		} catch (JAXBException ex) {
			throw new AppRuntimeException("Cannot read builder preference " + fileName, ex);
		}
		
		// Runs outside the try, so runtime exceptions from the conversion reach the caller
		// unwrapped.
		this.parserBuilder( builder );
	}

	private void parserBuilder(
			ntut.csie.jcis.project.core.internal.builder.preference.xml.Builder builder) {
		// The new builder is stored before its fields are filled, so if a helper below throws, the
		// reader keeps a partly filled builder.
		this.m_builder = Builder.createBuilder();
		
		String id = "";
		String classPath = "";
		String description = "";
		String name = "";
		
		IProjectBuilderPreference projectBuilderPreference = null;
		IBuilderExecuteEnvironment builderExecuteEnvironment = null;
		
		id = builder.getId();
		classPath = builder.getClasspath();
		description = builder.getDescription();
		name = builder.getName();
		
		projectBuilderPreference = this.parseBuilderPreference( 
				builder.getPreference() );
		
		builderExecuteEnvironment = this.parseBuilderExecuteEnvironment(
				builder.getEnvironment() );
		
		this.m_builder.setId(id);
		this.m_builder.setClassPath(classPath);
		this.m_builder.setDescription(description);
		this.m_builder.setName(name);
		this.m_builder.setBuilderPreference(projectBuilderPreference);
		this.m_builder.setBuilderExecuteEnvironment(builderExecuteEnvironment);
	}

	/**
	 * Splits the environment properties: the value of a property named "os" becomes the platform
	 * string, and every other property is kept in file order. For example, os=linux and
	 * JAVA_HOME=/opt/jdk give platform "linux" and a one-item list holding JAVA_HOME. With no "os"
	 * property the platform stays "", and if several appear the last one wins.
	 */
	private IBuilderExecuteEnvironment parseBuilderExecuteEnvironment(Environment environment) {
		List<IPreferenceDescriptor> _env_pros = new ArrayList<IPreferenceDescriptor>();
		String _os_pro = "";
		List<Property> _properties = environment.getProperty();
		Iterator<Property> _pro_itor = _properties.iterator();
		while (_pro_itor.hasNext()) {
			Property _pro = _pro_itor.next();
			String _pro_Name  = _pro.getName();
			String _pro_Value = _pro.getValue();
			IPreferenceDescriptor pref_desc = 
				PreferenceDescriptor.createDescriptor(_pro_Name, _pro_Value);
			// A property without a name makes equals throw NullPointerException.
			if( _pro_Name.equals("os") ) 
				_os_pro =  pref_desc.getValue();
			else
				_env_pros.add(pref_desc);
		}
		return BuilderExecuteEnvironment.createBuilderExecuteEnvironment(_os_pro,_env_pros);
	}

	/**
	 * Keeps every preference property in file order, duplicates included, and passes them all to
	 * the preference factory.
	 */
	private IProjectBuilderPreference parseBuilderPreference(
			Preference preference) {
		List<IPreferenceDescriptor> _prefs = new ArrayList<IPreferenceDescriptor>();
		List<Property> _properties = preference.getProperty();
		Iterator<Property> _pro_itor = _properties.iterator();
		while (_pro_itor.hasNext()) {
			Property _pro = _pro_itor.next();
			String _pro_Name  = _pro.getName();
			String _pro_Value = _pro.getValue();
			IPreferenceDescriptor pref_desc = 
				PreferenceDescriptor.createDescriptor(_pro_Name, _pro_Value);
			_prefs.add(pref_desc);
		}
		return ProjectBuilderPreference.createProjectBuilderPreference(_prefs);
	}

	public IBuilder getBuilder() {
		return this.m_builder;
	}

}
