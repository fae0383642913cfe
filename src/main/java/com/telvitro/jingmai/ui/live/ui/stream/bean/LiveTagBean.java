/*
 * Models a live tag response as two lists. One is a tag tree whose top-level LableListBean entries
 * each hold a childs list of ChildsBean; the other is a flat list of recently used name and id
 * pairs. The nested classes are static, so each can be built on its own. Getters return the stored
 * list itself, so changes made through a returned list show up in this object. A list reads null
 * until it is set.
 */
package com.telvitro.jingmai.ui.live.ui.stream.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class LiveTagBean extends BaseStandardResponse<LiveTagBean> {
	private List<LableListBean> lableList;
	private List<RecentlyUseListBean> recentlyUseList;

	public List<LableListBean> getLableList() {
		return lableList;
	}

	public void setLableList(List<LableListBean> lableList) {
		this.lableList = lableList;
	}

	public List<RecentlyUseListBean> getRecentlyUseList() {
		return recentlyUseList;
	}

	public void setRecentlyUseList(List<RecentlyUseListBean> recentlyUseList) {
		this.recentlyUseList = recentlyUseList;
	}

	/**
	 * Top level of the tag tree. childs is its only link to lower entries, and ChildsBean has no
	 * list of its own, so the tree is at most two levels deep.
	 */
	public static class LableListBean {

		private String contentCategoryName;
		private int parentId;
		private int contentCategoryId;
		private List<ChildsBean> childs;

		public String getContentCategoryName() {
			return contentCategoryName;
		}

		public void setContentCategoryName(String contentCategoryName) {
			this.contentCategoryName = contentCategoryName;
		}

		public int getParentId() {
			return parentId;
		}

		public void setParentId(int parentId) {
			this.parentId = parentId;
		}

		public int getContentCategoryId() {
			return contentCategoryId;
		}

		public void setContentCategoryId(int contentCategoryId) {
			this.contentCategoryId = contentCategoryId;
		}

		public List<ChildsBean> getChilds() {
			return childs;
		}

		public void setChilds(List<ChildsBean> childs) {
			this.childs = childs;
		}

		public static class ChildsBean {

			private String contentCategoryName;
			private int parentId;
			private int contentCategoryId;

			public String getContentCategoryName() {
				return contentCategoryName;
			}

			public void setContentCategoryName(String contentCategoryName) {
				this.contentCategoryName = contentCategoryName;
			}

			public int getParentId() {
				return parentId;
			}

			public void setParentId(int parentId) {
				this.parentId = parentId;
			}

			public int getContentCategoryId() {
				return contentCategoryId;
			}

			public void setContentCategoryId(int contentCategoryId) {
				this.contentCategoryId = contentCategoryId;
			}
		}
	}

	/**
	 * Flat entry of the recently used list, with a name and an id but no parentId or children.
	 */
	public static class RecentlyUseListBean {

		private String contentCategoryName;
		private int contentCategoryId;

		public String getContentCategoryName() {
			return contentCategoryName;
		}

		public void setContentCategoryName(String contentCategoryName) {
			this.contentCategoryName = contentCategoryName;
		}

		public int getContentCategoryId() {
			return contentCategoryId;
		}

		public void setContentCategoryId(int contentCategoryId) {
			this.contentCategoryId = contentCategoryId;
		}
	}
}
