/*
 * Receives the erk callbacks for the given YoutubePlayerActivity; each callback body is empty, so
 * the events have no effect.
 */
package unnamed;

import com.evvivo.news.YoutubePlayerActivity;

public class YoutubePlayerListenerAdapter implements erk
{
	final YoutubePlayerActivity activity;
	
	public YoutubePlayerListenerAdapter(YoutubePlayerActivity youtubeplayeractivity)
	{
		activity = youtubeplayeractivity;
	}

	@Override
	public void a(boolean flag)
	{
		
	}

	@Override
	public void b()
	{
		
	}

	@Override
	public void a()
	{
		
	}

	@Override
	public void a(int i)
	{
		
	}

	@Override
	public void c()
	{
		
	}
}
