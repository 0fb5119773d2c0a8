/*
 * Carries a message, a cause, or both up to AppRuntimeException; each of the three constructors
 * only forwards its arguments to the matching parent constructor.
 */
package ntut.csie.jcis.resource.core.internal;

import ntut.csie.jcis.core.exception.AppRuntimeException;

public class BackupProjectException extends AppRuntimeException {
  private static final long serialVersionUID = 2167337513721188975L;
  
  public BackupProjectException(String aMessage) {
    super(aMessage);
  }
  
  public BackupProjectException(Throwable aCause) {
    super(aCause);
  }
  
  public BackupProjectException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }
}
