package ntut.csie.jcis.resource.core;

import java.util.List;

/**
 * Defines the basic functions of a container.
 */
public interface IContainer extends IResource {
    /**
     * Takes an IPath, while findMember, getFile and getFolder take a plain name.
     */
    boolean exists(IPath path);

    IResource findMember(String name);

    IFile getFile(String name);

    List getFiles();

    /**
     * getFolders -- return a list of folder
     * 
     * @return
     */
    List getFolders();

    IFolder getFolder(String name);

    IResource[] members();

    public void addExecutedPath(String path);

}
