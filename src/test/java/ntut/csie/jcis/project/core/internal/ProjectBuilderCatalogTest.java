/*
 * Runs a ProjectBuilderCatalog over a Builder folder that does not exist yet, inside a temporary
 * directory. Builders are made through BuilderFactory, which takes its id from the catalog's
 * current list; adding writes a file named after the class and the id, and removing deletes it. A
 * second catalog over the same folder then shows what those files hold.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;

import org.apache.commons.io.FileUtils;

/**
 * A catalog over an empty folder: builders are added, changed and removed, and a second catalog
 * over the same folder reads the files back.
 */
public class ProjectBuilderCatalogTest extends TestCase {
	private static final String JAVAC = "ntut.csie.jcis.builder.core.internal.Javac";
	private File m_folder = null;

	protected void setUp() throws Exception {
		// Builder itself is not created; tearDown deletes the parent temporary directory, which
		// takes the catalog folder with it.
		m_folder = new File(Files.createTempDirectory("catalog").toFile(), "Builder");
	}

	protected void tearDown() {
		FileUtils.deleteQuietly(m_folder.getParentFile());
	}

	private static IBuilder createBuilder(IProjectBuilderCatalog catalog, String name) {
		List<IPreferenceDescriptor> libraries = new ArrayList<IPreferenceDescriptor>();
		libraries.add(PreferenceDescriptor.createDescriptor("jdk", "1.6"));
		List<IPreferenceDescriptor> preferences = new ArrayList<IPreferenceDescriptor>();
		preferences.add(PreferenceDescriptor.createDescriptor(name + ".reportFolder", "/report/" + name));
		// The catalog's current list lets the factory pick the id: the first builder gets 0 and,
		// once it is added, the next gets 1.
		return BuilderFactory.getInstance().createBuilder(catalog.getBuilderList(), JAVAC, name,
				"Windows_XP_32", libraries, preferences);
	}

	public void testCatalog() {
		IProjectBuilderCatalog catalog = ProjectBuilderCatalog.createProjectBuilderCatalog(m_folder.getPath());
		catalog.addBuilder(createBuilder(catalog, "compile"));
		IBuilder second = createBuilder(catalog, "test");
		// compile already holds id 0, so test is given 1 before it is even added.
		assertEquals("1", second.getId());
		catalog.addBuilder(second);

		// Adding writes the file at once, named class, underscore, id: Javac_0.xml for compile.
		assertTrue(new File(m_folder, JAVAC + "_0.xml").isFile());
		assertTrue(catalog.getBuilderIds().containsAll(List.of("0", "1")));
		assertTrue(catalog.getBuilderNames().containsAll(List.of("compile", "test")));
		catalog.setBuilderDesc("1", "test", "runs the tests");
		assertEquals("runs the tests", catalog.getBuilderDesc("1", "test"));

		IBuilder replacement = new Builder("1", JAVAC, "unit", "unit tests",
				second.getBuilderPreference(), second.getBuilderExecuteEnvironment());
		// The entry with the same class and id 1 now holds the replacement object itself, as
		// assertSame shows.
		catalog.setBuilder(replacement);
		assertSame(replacement, catalog.getBuilder(JAVAC, "1"));
		replacement.getBuilderPreference().addBuilderPreference("unit.reportURL", "index.html");
		// The preference was added after setBuilder; this write puts it in the file, which the
		// reread below checks.
		catalog.writePreferencesToFile();
		catalog.removeBuilder(JAVAC, "0");
		assertFalse(new File(m_folder, JAVAC + "_0.xml").exists());

		IProjectBuilderCatalog reread = ProjectBuilderCatalog.createProjectBuilderCatalog(m_folder.getPath());
		assertEquals(1, reread.getBuilderList().size());
		IBuilder builder = reread.getBuilder(JAVAC, "1");
		assertEquals("unit", builder.getName());
		assertEquals("Windows_XP_32", builder.getBuilderExecuteEnvironment().getPlatformString());
		assertEquals("1.6", builder.getBuilderExecuteEnvironment().getPropertyValue("jdk"));
		assertEquals("index.html", builder.getBuilderPreference().getPropertyValue("unit.reportURL"));

		// a builder added again under the same key replaces the old one in the catalog
		reread.addBuilder(new Builder("1", JAVAC, "again", "", builder.getBuilderPreference(),
				builder.getBuilderExecuteEnvironment()));
		// After a replacement under key 1, removing that key and writing must leave no
		// Javac_1.xml.
		reread.removeBuilder(JAVAC, "1");
		reread.writePreferencesToFile();
		assertFalse(new File(m_folder, JAVAC + "_1.xml").exists());
	}
}
