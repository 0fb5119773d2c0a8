/*
 * An actor that holds member actors, accounts or groups, adds them, removes them by ID and tests
 * whether an actor belongs.
 */
package ntut.csie.jcis.account.core;

public interface IGroup extends IActor {
	public IActor[] getActors();
	public IGroup[] getGroups();
	public IAccount[] getAccounts();
	public IAccount[] getAllAccounts();
	
	public void addActor(IActor actor);
	public void removeActor(String actorID);
	
    public boolean isInGroup(String name);
    public boolean isInGroup(IAccount account);

    public boolean exist(IActor actor);
}
