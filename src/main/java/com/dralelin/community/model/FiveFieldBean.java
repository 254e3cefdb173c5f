/*
 * Holds five strings set together by the five-argument constructor in the given order; the
 * no-argument constructor leaves all five null, and no accessors are declared.
 */
package com.dralelin.community.model;

import java.io.Serializable;

public class FiveFieldBean implements Serializable{
	
	private String first;
	private String second;
	private String third;
	private String fourth;
	private String fifth;
	
	public FiveFieldBean(){
		
	}
	
	public FiveFieldBean(String first,String second,String third,String fourth,String fifth){
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}
	
}
