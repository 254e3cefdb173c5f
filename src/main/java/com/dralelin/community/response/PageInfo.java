package com.dralelin.community.response;

public class PageInfo {

	private int page;
	private int size;
	private int total;
	private String title;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public int getTotal() {
		return total;
	}

	public PageInfo(){}

	public PageInfo(int size, int total, String title) {

		this.size = size;
		this.total = total;
		this.title = title;
	}
}
