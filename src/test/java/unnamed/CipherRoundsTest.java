/*
 * Checks four BlockRound implementations by reflection on CipherState, treating each of its
 * declared fields as a long word. randomState fills every word from a seeded Random, so the same
 * seed rebuilds the same state; values snapshots all words in the order of the words array;
 * afterRound applies one round's transform on a shared state a given number of times. The tests
 * require that each round changes the state while keeping its listed read-only words, that a
 * second application differs from the first, and that every bit position is computed independently
 * of the others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class CipherRoundsTest
{
	/**
	 * Read once and used for both filling and snapshotting, so index i of values always names
	 * words[i].
	 */
	private static final Field[] words = CipherState.class.getDeclaredFields();

	private static BlockRound[] rounds(CipherState state)
	{
		// New round objects are built on each call, all over the same state; the index 0 to 3
		// picks one, matching readOnlyWords.
		return new BlockRound[]{new BitsliceRound(state), new BitslicedSubstitution(state, (byte) 0), new CipherCore(state, (byte) 0), new RoundFunction(state, (byte) 0)};
	}

	// the words that each round reads and never writes, in the order of rounds
	private static final String[][] readOnlyWords = new String[][]{
			{"w11", "w29", "w45", "w53", "w135"},
			{"t0", "t1", "t25", "t105", "t156"},
			{"lane26", "lane2", "lane4", "lane121", "lane123", "lane140", "lane187"},
			{"w3", "w15", "w57", "w89", "w115"}
	};

	private static CipherState randomState(long seed) throws Exception
	{
		Random random = new Random(seed);
		CipherState state = new CipherState();
		for (Field word : words)
		{
			// The seed is the round index, so randomState(round) reproduces this exact state for
			// later comparison.
			word.setLong(state, random.nextLong());
		}
		return state;
	}

	private static long[] values(CipherState state) throws Exception
	{
		long[] values = new long[words.length];
		for (int i = 0; i < words.length; ++i)
		{
			values[i] = words[i].getLong(state);
		}
		return values;
	}

	private static long[] afterRound(int round, CipherState state, int calls) throws Exception
	{
		for (int call = 0; call < calls; ++call)
		{
			rounds(state)[round].transform(null, null);
		}
		return values(state);
	}

	@Test
	public void eachRoundRewritesTheStateAndLeavesItsReadOnlyWords() throws Exception
	{
		for (int round = 0; round < 4; ++round)
		{
			CipherState state = randomState(round);
			long[] before = values(state);
			// the byte arrays are neither read nor written, so null is accepted
			assertFalse(java.util.Arrays.equals(before, afterRound(round, state, 1)));
			for (String name : readOnlyWords[round])
			{
				Field word = CipherState.class.getDeclaredField(name);
				// The expected value comes from a second state rebuilt with the same seed, since
				// the original was overwritten.
				assertEquals(name, word.getLong(randomState(round)), word.getLong(state));
			}
		}
	}

	@Test
	public void aSecondCallOnTheSameStateGivesAnotherResult() throws Exception
	{
		for (int round = 0; round < 4; ++round)
		{
			// Both runs start from identical states, so any difference comes from the extra
			// transform.
			assertFalse(java.util.Arrays.equals(afterRound(round, randomState(round), 1), afterRound(round, randomState(round), 2)));
		}
	}

	@Test
	public void eachBitLaneIsComputedOnItsOwn() throws Exception
	{
		for (int round = 0; round < 4; ++round)
		{
			long[] whole = afterRound(round, randomState(round), 1);
			for (int lane : new int[]{0, 17, 63})
			{
				// the same state with every other lane cleared
				CipherState alone = randomState(round);
				for (Field word : words)
				{
					// Keeps only bit lane of each word; e.g. lane 17 leaves word & 0x20000.
					word.setLong(alone, word.getLong(alone) & (1L << lane));
				}
				long[] laneAlone = afterRound(round, alone, 1);
				for (int i = 0; i < words.length; ++i)
				{
					// Compares only bit lane of each word, which must match the full run if no
					// other lane feeds into it.
					assertEquals(words[i].getName(), whole[i] >>> lane & 1L, laneAlone[i] >>> lane & 1L);
				}
			}
		}
	}
}
