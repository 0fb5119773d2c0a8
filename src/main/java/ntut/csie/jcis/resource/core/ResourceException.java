/*
 * An unchecked exception that can carry the resource it concerns; getMessage adds that resource's
 * full path, so the message cannot create with the path ws/p1/f gives cannot create
 * resource=ws/p1/f.
 */
package ntut.csie.jcis.resource.core;

public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = 4241853543101255143L;

	IResource m_res = null;

	public ResourceException(IResource e) {
		super();
		m_res = e;
	}

	public ResourceException(String s, IResource e) {
		super(s);
		m_res = e;
	}

	/**
	 * Leaves the resource null, so getMessage returns the inherited message unchanged.
	 */
	public ResourceException(Throwable cause) {
		super(cause);
	}

	public ResourceException(Throwable cause,IResource e) {
		super(cause);
		m_res = e;
	}

	public ResourceException(String message, Throwable cause, IResource e) {
		super(message, cause);
		m_res = e;
	}

	public IResource getOccurredResource() {
		return m_res;
	}

	/**
	 * getMessage -- appends the full path of the resource, if any
	 */
	public String getMessage(){
		if(m_res != null) {
			return super.getMessage() + " resource=" + m_res.getFullPath().getPathString();
		}
		return super.getMessage();
	}

}
