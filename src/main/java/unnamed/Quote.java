/*
 * Data holder for one quote record; only the quote text and its content id can be read.
 */
package unnamed;

public class Quote
{

	private String contentId;
	private String quotesId;
	private String quotes;
	private String quotesDate;
	
	public String getQuotes()
	{
		return quotes;
	}
	public String getContentId()
	{
		return contentId;
	}
	
}
