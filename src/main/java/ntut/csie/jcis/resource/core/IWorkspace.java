package ntut.csie.jcis.resource.core;

/**
 * IWorkspace 結構如下 <PRE>
 * ----------------------------
 * |workspace(home)           |
 * |    |-- project1 |
 * |    |-- project2 |
 * |    |-- ...      |
 * ----------------------------
 * </PRE>
 * 
 * workspace是 project 的集合
 */
public interface IWorkspace {

    /**
     * 取得workspace的root，root是project的集合
     * 
     * @return
     */
    public IWorkspaceRoot getRoot();

    /**
     * Returns plain strings, not IPath objects.
     */
    public String[] getSystemLibraries();

}
