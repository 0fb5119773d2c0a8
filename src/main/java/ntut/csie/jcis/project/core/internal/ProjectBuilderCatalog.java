/*
 * Keeps an in-memory catalog of builder settings backed by one XML file per builder in a
 * directory. The constructor scans that directory and registers every .xml file under a key made
 * of the builder's class path and id joined with "_". A second map remembers which file each
 * builder belongs to. addBuilder and removeBuilder change the maps and the disk together, while
 * setBuilder and setBuilderDesc change only memory until writePreferencesToFile saves every mapped
 * builder back to its file.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderPreferenceReader;
import ntut.csie.jcis.project.core.IBuilderPreferenceWriter;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;

public class ProjectBuilderCatalog implements IProjectBuilderCatalog{

	private static final long serialVersionUID = 4575293690443916727L;
	/**
	 * Mapping of IBuilder and uniqueId
	 */
	private Map<String, IBuilder> builderMapping = null;
	/**
	 * Mapping of IBuilder and file path
	 */
	private Map<IBuilder, String> builderFilePathMapping = null;
	
	/**
	 * 自訂的Builder路徑
	 */
	private String m_basePath = "";
	
	/**
	 * Create Default Project Builder Catalog from the given directory.
	 * @return created Builder Catalog
	 */
	public static IProjectBuilderCatalog createProjectBuilderCatalog(String builderPreferenceFileDir) {
		return new ProjectBuilderCatalog(builderPreferenceFileDir);
	}

	@Override
	public IBuilder getBuilder(String uniqueId) {
		// Returns null when no builder is registered under the key.
		return builderMapping.get(uniqueId);
	}
	
	@Override
	public IBuilder getBuilder(String classPath, String builderId) {
		// For example, class path "a.b.Build" and id "compile" give the key "a.b.Build_compile".
		String uniqueId = getUniqueId(classPath, builderId);
		return getBuilder(uniqueId);
	}
	
	@Override
	public List<IBuilder> getBuilderList() {
		return listAllBuilder();
	}

	/**
	 * 設定Builder檔案內容
	 */
	@Override
	public void setBuilder(IBuilder builder) {		
		// Only a builder whose key is already registered is replaced; for an unknown key the call
		// does nothing and the builder is not added.
		String builder_ClassPath = builder.getClassPath();
		String builder_Id = builder.getId();
		
		String key = getUniqueId(builder_ClassPath, builder_Id);		
		IBuilder oldBuilder = builderMapping.get(key);
		if(oldBuilder != null){
			builderMapping.put(key, builder);

			//將oldBuilder及filePath key值置換
			String filePath = builderFilePathMapping.get(oldBuilder);
			builderFilePathMapping.remove(oldBuilder);
			builderFilePathMapping.put(builder, filePath);
			
			oldBuilder = null;
		}
		
	}
	
	/**
	 * 將Builder存入各自的檔案
	 */
	@Override
	public void writePreferencesToFile(){
		// Iterates the path map rather than builderMapping, so every builder with a recorded file
		// is written, each with its own writer.
		Iterator<IBuilder> _itor = builderFilePathMapping.keySet().iterator();
		while (_itor.hasNext()) {
			IBuilder _builder = _itor.next();
			IBuilderPreferenceWriter _writer = BuilderPreferenceWriter.createBuilderPreferenceWriter();
			String _filePath = builderFilePathMapping.get(_builder);
			_writer.setBuilder(_builder);
			// A FileNotFoundException is printed and the loop moves on to the next builder.
			try {
				_writer.save(_filePath);
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * 取得指定的Builder所對應的Builder描述內容
	 */
	@Override
	public String getBuilderDesc(String builderId, String builderName){
		String builderDesc = "";
		
		// Matches on name and id only, not class path; when several builders match, the first in
		// the map's iteration order wins, and "" is returned when none does.
		List<IBuilder> builders = listAllBuilder();
		for(int i=0; i<builders.size(); i++){
			if(builders.get(i).getName().equals(builderName) && builders.get(i).getId().equals(builderId)){
				builderDesc = builders.get(i).getDescription();
				break;
			}
		}
		
		return builderDesc;
	}
	
	/**
	 * 設定某指定的Builder所對應的Builder描述內容
	 */
	@Override
	public void setBuilderDesc(String builderId, String builderName, String builderDesc) {
		// A null description is stored as an empty string.
		if(builderDesc == null){
			builderDesc = new String("");
		}
		
		List<IBuilder> builders = listAllBuilder();
		IBuilder builder = null;
		for(int i=0; i<builders.size(); i++){
			if(builders.get(i).getName().equals(builderName) && builders.get(i).getId().equals(builderId)){
				builder = builders.get(i);
				break;
			}
		}
		
		// Only the builder object in memory changes; the file keeps the old text until
		// writePreferencesToFile runs. A name and id with no match are ignored silently.
		if(builder!=null)
			builder.setDescription(builderDesc);
	}

	/**
	 * 取得所有的Builder ｉｄ
	 */
	@Override
	public List<String> getBuilderIds() {
		// Ids come out in the map's iteration order and repeat when builders with different class
		// paths share an id.
		List<String> _ids = new ArrayList<String>();
		List<IBuilder> _pro_builders = listAllBuilder();
		Iterator<IBuilder> _pro_builders_itor = _pro_builders.iterator();
		while (_pro_builders_itor.hasNext()) {
			IBuilder _builder = _pro_builders_itor.next();
			String _id = _builder.getId();
			_ids.add(_id);	
		}
		
		return _ids;
	}

	/**
	 * 取得所有的Builder Name
	 */
	@Override
	public List<String> getBuilderNames() {
		List<String> _builder_names = new ArrayList<String>();
		List<IBuilder> _pro_builders = listAllBuilder();
		Iterator<IBuilder> _pro_builders_itor = _pro_builders.iterator();
		while (_pro_builders_itor.hasNext()) {
			IBuilder _builder = _pro_builders_itor.next();
			String _name = _builder.getName();
			_builder_names.add(_name);		
		}
				
		return _builder_names;
	}

	
	/**
	 * 增加Builder檔案
	 */
	@Override
	public void addBuilder(IBuilder builder) {
		// Same key format as getUniqueId; the file is named after the key, e.g.
		// "a.b.Build_compile.xml" inside the base directory.
		String uniqueId = builder.getClassPath() + "_" + builder.getId();
		String fileName = uniqueId + ".xml";
		String filePath = m_basePath + File.separator + fileName;
		
		// Both maps are updated before the file is written, so the builder stays registered even
		// if writing fails. I/O errors are only printed. A builder registered before under the
		// same key leaves both maps.
		IBuilder oldBuilder = builderMapping.put(uniqueId, builder);
		// When no builder was registered under the key, oldBuilder is null and this removal finds
		// nothing.
		builderFilePathMapping.remove(oldBuilder);
		builderFilePathMapping.put(builder, filePath);
		
		//write down
		File newFile = null;
		IBuilderPreferenceWriter writer = BuilderPreferenceWriter.createBuilderPreferenceWriter();
		writer.setBuilder(builder);
		try{							
			newFile = new File(filePath);
			// createNewFile leaves an existing file alone and returns false; save then writes the
			// content in either case.
			newFile.createNewFile();
			writer.save(filePath);
		}catch(FileNotFoundException e){		
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}finally{
			newFile = null;
			writer = null;
		}
	}

	/**
	 * 移除該Builder檔案
	 */
	@Override
	public void removeBuilder(String classPath, String builderId) {
		String uniqueId = classPath + "_" + builderId;
		// An unknown key returns early, leaving the disk untouched.
		IBuilder _removeBuilder = builderMapping.remove(uniqueId);
		if(_removeBuilder == null){//find null
			return ;
		}
		
		String _abs_File_Path = builderFilePathMapping.remove(_removeBuilder);		
		File _removeFile = null;
		_removeFile = new File(_abs_File_Path);
		// The result of delete is not checked, so a file that cannot be deleted stays on disk
		// while the builder is gone from both maps.
		_removeFile.delete();
	}

	
	/**
	 * Private Constructor.
	 * 
	 * @param builderPreferenceFileDir directory holding the builder preference files
	 */
	private ProjectBuilderCatalog(String builderPreferenceFileDir) {
		builderMapping = new HashMap<String, IBuilder>();
		builderFilePathMapping = new HashMap<IBuilder, String>();	
		// Kept for addBuilder, which places new files in this directory.
		m_basePath = builderPreferenceFileDir;
		
		collectBuilders(builderPreferenceFileDir);
	}
	
	/**
	 * 從路徑撈取Builder檔案讀取至Mapping
	 */
	private void collectBuilders(String builderPreferenceFileDir) {
		File dir = new File(builderPreferenceFileDir);
		if(dir.exists() == false){
			// mkdir creates only the last directory level; if a parent is missing it fails,
			// listFiles returns null and the catalog starts empty.
			dir.mkdir();
		}
		
		File[] files = dir.listFiles();
		if(files == null){
			return ;
		}
		
		for(File _file : files){
			IBuilderPreferenceReader reader = BuilderPreferenceReader.createBuilderPreferenceReader();
			String _fileName = _file.getName();
			// Subdirectories and files without the .xml suffix are skipped.
			if(_file.isFile() && _fileName.endsWith(".xml")){
				String _file_Abs_Path = _file.getAbsolutePath();
				// A FileNotFoundException is only printed; the code still goes on to call
				// getBuilder on the same reader.
				try {
					reader.load(_file_Abs_Path);
				} catch (FileNotFoundException ex) {
					ex.printStackTrace();
				}
				
				IBuilder _builder = reader.getBuilder();
				String classPath = _builder.getClassPath();
				String id = _builder.getId();
				String uniqueId = getUniqueId(classPath, id);
				
				// If two files give the same key, the one listed later replaces the earlier in
				// builderMapping, while both stay in the path map.
				builderMapping.put(uniqueId, _builder);
				builderFilePathMapping.put(_builder, _file_Abs_Path);
			}
		}
	}
	
	private String getUniqueId(String classPath, String builderId){
		return classPath + "_" + builderId;
	}
	
	private List<IBuilder> listAllBuilder(){
		Collection<IBuilder> values = builderMapping.values();
		// Returns a new list on each call, so callers may reorder or shrink it without touching
		// the catalog; the builders in it are the same instances the maps hold.
		return new ArrayList<IBuilder>(values);
	}
	

}
