/*
 * Names of the operations a permission may carry, with OPERATIONS listing all three.
 */
package ntut.csie.jcis.account.core;

public interface IOperationEnum {

	public static final String READ = "read";
	public static final String ADMIN   = "admin";
	public static final String CREATEP_ROJECT = "createProject";
	
	public static final String OPERATIONS[]= {READ,ADMIN,CREATEP_ROJECT};
}
