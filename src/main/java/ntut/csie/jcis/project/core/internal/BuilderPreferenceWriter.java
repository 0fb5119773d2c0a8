/*
 * Reverses the reader: setBuilder turns an IBuilder into the generated JAXB model, and save
 * marshals that model to an XML file. setBuilder must be called first, because save returns
 * without writing while no builder is held. The platform string is written as an extra environment
 * property named "os", which the reader separates out again. This lets a file pass through read
 * and write without losing anything.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.IBuilderPreferenceWriter;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.BuilderPreference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Environment;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.ObjectFactory;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Preference;
import ntut.csie.jcis.project.core.internal.builder.preference.xml.Property;

public class BuilderPreferenceWriter implements IBuilderPreferenceWriter {

	private static final long serialVersionUID = 6917308628741200320L;
	/**
	 * Set together with jaxbModel in setBuilder; save checks only this field before marshalling
	 * jaxbModel.
	 */
	private IBuilder m_builder = null;
	/**
	 * A snapshot taken in setBuilder, so changes made to the IBuilder afterwards are not written
	 * until setBuilder is called again.
	 */
	private JAXBElement<BuilderPreference> jaxbModel = null;
	private static final String BINDING_PACKAGE_NAME = "ntut.csie.jcis.project.core.internal.builder.preference.xml";

	private BuilderPreferenceWriter() {
		
	}
	
	/**
	 * JAXB errors and I/O errors, including an output path that cannot be opened, are printed to
	 * standard error and not passed to the caller.
	 */
	public void save(String fileName) throws FileNotFoundException {
		// 資料異常
		if (this.m_builder == null)
			return;

		try {
			JAXBContext j_context = JAXBContext.newInstance(
					BINDING_PACKAGE_NAME);
			javax.xml.bind.Marshaller marshaller = j_context.createMarshaller();
			// Sets the encoding named in the XML declaration and used for the bytes written.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// Adds a schemaLocation attribute to the root that pairs the namespace with
			// builder_preference.xsd.
			marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
					"http://www.example.org/builder_preference builder_preference.xsd");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			OutputStream os = new FileOutputStream(fileName);
			// Marshals the model prepared by setBuilder, not m_builder itself.
			marshaller.marshal(this.jaxbModel, os);

			os.close();
		} catch (JAXBException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void setBuilder(IBuilder builder) {
		//準備掛載新的 builder 元件
		this.m_builder = builder;

		// The generated factory creates each binding object that makes up the model.
		ObjectFactory model_factory = new ObjectFactory();
		BuilderPreference builder_Preference = model_factory
				.createBuilderPreference();
		ntut.csie.jcis.project.core.internal.builder.preference.xml.Builder _builder = model_factory
				.createBuilder();
		//被掛載的 builder 元件 Attribute
		String id_Builder = this.m_builder.getId();
		String classPatch_Builder = this.m_builder.getClassPath();
		String description_Builder = this.m_builder.getDescription();
		String name_Builder = this.m_builder.getName();

		_builder.setId(id_Builder);
		_builder.setClasspath(classPatch_Builder);
		_builder.setDescription(description_Builder);
		_builder.setName(name_Builder);
		
		//下 attribute builder 的 preference 標籤的名稱
		Preference _preference = model_factory.createPreference();
		IProjectBuilderPreference _b_Prefs = this.m_builder.getBuilderPreference();
		// The order of this key list sets the order of the property elements in the output.
		List<String> _prefs_pro_keys = _b_Prefs.getPreferenceKeyList();
		List<Property> _jaxbModel_prefs_properties = new ArrayList<Property>();
		Iterator<String> _prefs_pro_keys_itor = _prefs_pro_keys.iterator();
		while( _prefs_pro_keys_itor.hasNext() ) {
			String _name = _prefs_pro_keys_itor.next();
			String _value = _b_Prefs.getPropertyValue(_name);
			Property _jaxbModel_prefs_pro = model_factory.createProperty();
			_jaxbModel_prefs_pro.setName(_name);
			_jaxbModel_prefs_pro.setValue(_value);
			_jaxbModel_prefs_properties.add(_jaxbModel_prefs_pro);
		}
		_preference.getProperty().addAll(_jaxbModel_prefs_properties);
		
		//下 attribute builder 的 environment 標籤的名稱
		Environment _env = model_factory.createEnvironment();
		IBuilderExecuteEnvironment _b_execute_Env = this.m_builder.getBuilderExecuteEnvironment();
		
		List<String> _env_pro_keys = _b_execute_Env.getPropertyKeyList();
		List<Property> _jaxbModel_env_properties = new ArrayList<Property>();
		Iterator<String> _env_pro_keys_itor = _env_pro_keys.iterator();
		while( _env_pro_keys_itor.hasNext() ) {
			String _name = _env_pro_keys_itor.next();
			String _value = _b_execute_Env.getPropertyValue(_name);
			Property _jaxbModel_env_pro = model_factory.createProperty();
			_jaxbModel_env_pro.setName(_name);
			_jaxbModel_env_pro.setValue(_value);
			_jaxbModel_env_properties.add(_jaxbModel_env_pro);
		}
		// Appended after the other environment properties under the name "os". On reading, the
		// reader takes this value back as the platform string.
		String osName = _b_execute_Env.getPlatformString();
		Property _jaxbModel_env_pro = model_factory.createProperty();
		_jaxbModel_env_pro.setName("os");
		_jaxbModel_env_pro.setValue(osName);
		_jaxbModel_env_properties.add(_jaxbModel_env_pro);
		_env.getProperty().addAll(_jaxbModel_env_properties);
				
		_builder.setPreference(_preference);
		_builder.setEnvironment(_env);
		
		builder_Preference.setBuilder(_builder);
		// Wraps the filled BuilderPreference in the JAXBElement that the marshaller writes as the
		// document root.
		this.jaxbModel = model_factory
				.createBuilderPreference(builder_Preference);
	}

	/**
	 * Only way to obtain a writer, since the constructor is private.
	 */
	public static IBuilderPreferenceWriter createBuilderPreferenceWriter() {
		return new BuilderPreferenceWriter();
	}
}
