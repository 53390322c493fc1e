/*
 * Plain data holder for one category: its name, image, status and hash code strings, plus integer
 * section id, content-category id and sequence. Every field has a getter and a setter, and none of
 * them checks its input.
 */
package unnamed;

public class CategoryItem
{

	private String catImage;
	private String status;
	private String catName;
	private String hashcode;
	/**
	 * The boxed Integer fields stay null until set, so callers that unbox them must set or check
	 * them first.
	 */
	private Integer sectionId;
	private Integer contCatId;
	private Integer sequence;

	public CategoryItem()
	{
	}

	public Integer getContCatId()
	{
		return contCatId;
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

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status1)
	{
		status = status1;
	}

	public Integer getSectionId()
	{
		return sectionId;
	}

	public void setSectionId(Integer sectionid)
	{
		sectionId = sectionid;
	}

	public Integer getSequence()
	{
		return sequence;
	}

	public void setSequence(Integer sequence1)
	{
		sequence = sequence1;
	}

	public String getHashcode()
	{
		return hashcode;
	}

	public void setHashcode(String hashcode1)
	{
		hashcode = hashcode1;
	}
}
