/*
 * Receives the erl callbacks for the given YoutubePlayerActivity; every callback body is empty, so
 * each event is accepted and then ignored.
 */
package unnamed;

import com.evvivo.news.YoutubePlayerActivity;

public class YoutubePlayerEventAdapter implements erl
{
	final YoutubePlayerActivity activity;

	public YoutubePlayerEventAdapter(YoutubePlayerActivity youtubeplayeractivity)
	{
		activity = youtubeplayeractivity;
	}
	
	@Override
	public void b()
	{
		
	}

	@Override
	public void a(eri reason)
	{
		
	}

	@Override
	public void a(String s)
	{
		
	}

	@Override
	public void a()
	{
		
	}

	@Override
	public void d()
	{
		
	}

	@Override
	public void c()
	{
		
	}
}
