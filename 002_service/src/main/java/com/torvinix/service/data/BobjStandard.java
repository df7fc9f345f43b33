package com.torvinix.service.data;

public class BobjStandard extends ArcBusinessObject{

	private static final long serialVersionUID = 1L;

	protected static final String internalCode= "U09346IHDELW3JN798R3OI78V6DQ47SBCOJHYZ3Y7CP79O0";
	
	public String sid= internalCode;	
	
	public boolean checkInternalCode(){	
		if(internalCode.equals(sid))
			return true;
		else
			return false;
	}
	
	public BobjStandard(){		
		super();
	}
	
	public BobjStandard(String user) {	
		this.user= user;
	}
	
	public BobjStandard(String user, String sessionId) {	
		this.user= user;
		this.sessionId= sessionId;
	}
	
	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
