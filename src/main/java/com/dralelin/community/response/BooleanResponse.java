package com.dralelin.community.response;

import java.io.Serializable;

public class BooleanResponse implements Serializable{

	private boolean success;

	public boolean getSuccess() {
		return success;
	}

	public BooleanResponse(boolean success) {
		this.success = success;
	}


}
