/*
 * Data holder for one section: its id, name, image, flag, hash code, sequence and status, plus
 * category name, image and content-category id and a list of CategoryItem objects. Accessors only
 * store and return values, and some fields can only be written or only be read.
 */
package unnamed;

import java.util.ArrayList;

public class SectionItem
{

	/**
	 * Exposed through getCategoryList with no setter; the getter returns this same list object, so
	 * changes made through it affect this section.
	 */
	private ArrayList<CategoryItem> categoryList;
	/**
	 * The boxed id and sequence stay null until set, so callers that unbox them must check first.
	 */
	private Integer sectionId;
	private String sectionName;
	private String catName;
	private String catImage;
	private String sectionImage;
	private String status;
	private String flag;
	private String hashcode;
	private Integer contCatId;
	private Integer sequence;

	public SectionItem()
	{
	}

	public Integer getSectionId()
	{
		return sectionId;
	}

	public void setSectionId(Integer sectionid)
	{
		sectionId = sectionid;
	}

	public String getSectionName()
	{
		return sectionName;
	}

	public void setSectionName(String sectionname)
	{
		sectionName = sectionname;
	}

	public String getSectionImage()
	{
		return sectionImage;
	}

	public void setSectionImage(String sectionimage)
	{
		sectionImage = sectionimage;
	}

	public Integer getSequence()
	{
		return sequence;
	}

	public void setSequence(Integer sequence1)
	{
		sequence = sequence1;
	}

	public String getFlag()
	{
		return flag;
	}

	public void setFlag(String flag1)
	{
		flag = flag1;
	}

	public String getHashcode()
	{
		return hashcode;
	}

	public void setHashcode(String hashcode1)
	{
		hashcode = hashcode1;
	}

	public ArrayList<CategoryItem> getCategoryList()
	{
		return categoryList;
	}

	public void setContCatId(Integer contcatid)
	{
		contCatId = contcatid;
	}

	public String getCatName()
	{
		return catName;
	}

	public void setCatName(String catname)
	{
		catName = catname;
	}

	public String getCatImage()
	{
		return catImage;
	}

	public void setCatImage(String catimage)
	{
		catImage = catimage;
	}

	public void setStatus(String status1)
	{
		status = status1;
	}
}
