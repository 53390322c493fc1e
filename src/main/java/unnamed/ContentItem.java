/*
 * Data holder for one content item, such as a news story or video: its ids, title, description,
 * timestamps, image and video URLs, view count and the section, category and flag it belongs to.
 * Its getters and setters store values as given, with no parsing or validation.
 */
package unnamed;

import java.io.Serializable;

/**
 * Serializable so that whole items can be written out or passed between components; every field is
 * a String or an Integer, and both are serializable.
 */
public class ContentItem implements Serializable{
	
	/**
	 * Favourite lookups match on this id; because it is boxed it may be null, and callers that
	 * call intValue on it need it set first.
	 */
	private Integer contentId;

	private String title;

	private String headline;

	private String contentdesc;

	/**
	 * Dates and times are kept as the raw strings received, so any formatting or comparison is
	 * left to the caller.
	 */
	private String datetime;

	private Integer sectionId;

	private Integer categoryId;

	/**
	 * A boxed count that stays null, not zero, when it is never set.
	 */
	private Integer viewCount;

	private String publishDate;

	private String image;

	private String videourl;

	private String sectionName;

	private String catName;

	private String flag;

	private String hashcode;

	private String status;
	
	private String type;


	public Integer getContentId()
	{
		return contentId;
	}

	public void setContentId(Integer contentid)
	{
		contentId = contentid;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title1)
	{
		title = title1;
	}

	public Integer getSectionId()
	{
		return sectionId;
	}

	public void setSectionId(Integer sectionid)
	{
		sectionId = sectionid;
	}

	public Integer getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(Integer categoryid)
	{
		categoryId = categoryid;
	}

	/**
	 * Read-only here: no setter exists, so the value stays null unless the field is filled without
	 * this class's methods.
	 */
	public String getHeadline()
	{
		return headline;
	}

	public String getContentdesc()
	{
		return contentdesc;
	}

	public void setContentdesc(String contentdesc1)
	{
		contentdesc = contentdesc1;
	}

	public String getDatetime()
	{
		return datetime;
	}

	public void setDatetime(String datetime1)
	{
		datetime = datetime1;
	}

	public Integer getViewCount()
	{
		return viewCount;
	}

	public void setViewCount(Integer viewcount)
	{
		viewCount = viewcount;
	}

	public String getPublishDate()
	{
		return publishDate;
	}

	public void setPublishDate(String publishdate)
	{
		publishDate = publishdate;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image1)
	{
		image = image1;
	}

	public String getVideourl()
	{
		return videourl;
	}

	public void setVideourl(String videourl1)
	{
		videourl = videourl1;
	}

	public String getSectionName()
	{
		return sectionName;
	}

	public void setSectionName(String sectionname)
	{
		sectionName = sectionname;
	}

	public String getCatName()
	{
		return catName;
	}

	public void setCatName(String catname)
	{
		catName = catname;
	}

	public String getFlag()
	{
		return flag;
	}

	public void setFlag(String flag1)
	{
		flag = flag1;
	}

}
