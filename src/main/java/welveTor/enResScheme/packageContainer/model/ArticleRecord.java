/*
 * Serializable value holder for an article's title, URL, summary, author and content, each a
 * String with a public setter and getter.
 */
package welveTor.enResScheme.packageContainer.model;

import java.io.Serializable;

public class ArticleRecord implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized records readable across builds for as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -1573014580666550863L;
	private String title;
	private String url;
	private String summary;
	private String author;
	private String content;

	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getSummary() {
		return summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
	
	public String getAuthor() {
		return author;
	}
	
	public String getContent() {
		return content;
	}
	
	
}
