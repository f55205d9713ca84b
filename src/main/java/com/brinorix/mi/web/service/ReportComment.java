/*
 * Serializable record of one comment on a report. It holds ids for the report, the author, the
 * comment and its parent comment, plus text for the author name, title, body, status and two
 * dates. Every field starts null, and each getter returns the stored value unchanged.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportComment implements Serializable {

	/**
	 * ParentCommentId lets a comment point at another comment's CommentId. The class neither
	 * resolves that link nor checks it.
	 */
	private Integer ReportId = null, AuthorId = null, CommentId = null, ParentCommentId = null;
	/**
	 * Both dates are plain Strings, so no parsing or format is applied and each value is returned
	 * exactly as it was set.
	 */
	private String Author = null, CommentDate = null, Title = null, Comment = null, StatusCode = null, LastActivityDate = null;

	public Integer getReportId() {
		return ReportId;
	}

	/**
	 * The parameter has the same capitalised name as the field, so only the this. prefix makes the
	 * assignment reach the field.
	 */
	public void setReportId(Integer ReportId) {
		this.ReportId = ReportId;
	}

	public Integer getAuthorId() {
		return AuthorId;
	}

	public void setAuthorId(Integer AuthorId) {
		this.AuthorId = AuthorId;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String Author) {
		this.Author = Author;
	}

	public String getCommentDate() {
		return CommentDate;
	}

	public void setCommentDate(String CommentDate) {
		this.CommentDate = CommentDate;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getComment() {
		return Comment;
	}

	public void setComment(String Comment) {
		this.Comment = Comment;
	}

	public Integer getCommentId() {
		return CommentId;
	}

	public void setCommentId(Integer CommentId) {
		this.CommentId = CommentId;
	}

	public Integer getParentCommentId() {
		return ParentCommentId;
	}

	public void setParentCommentId(Integer ParentCommentId) {
		this.ParentCommentId = ParentCommentId;
	}

	public String getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(String StatusCode) {
		this.StatusCode = StatusCode;
	}

	public void setLastActivityDate(String LastActivityDate) {
		this.LastActivityDate = LastActivityDate;
	}

	public String getLastActivityDate() {
		return LastActivityDate;
	}
}
