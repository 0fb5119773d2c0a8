/*
 * A named permission that pairs a resource name with an operation, all settable; managers find
 * permissions by name or by that pair.
 */
package ntut.csie.jcis.account.core;

import java.io.Serializable;

public interface IPermission extends Serializable {
   public String getPermissionName() ;

   public String getResourceName();
    
   public String getOperation();
	
   public void setPermissionName(String name);

   public void setResourceName(String resourceName);
    
   public void setOperation(String operation);
}
