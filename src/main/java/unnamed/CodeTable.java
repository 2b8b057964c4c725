/*
 * Holds one constant lookup table, codeTable, that any class implementing this interface can read
 * by its simple name. Each row is a flat run of five-short groups. In the first pair, per the
 * existing note, a category and its id, or -1, -1 for none; categories 0 through 4 are paired with
 * the kindZeroId through kindFourId constants of RecordConstants.stateTables. The third short of
 * every group lies between 2165 and 2525, while the fourth and fifth hold small codes such as -2,
 * -11, -31, 8 to 49, 0 or 95 to 105. The last row is an empty array, so a loop over its groups
 * runs zero times.
 */
package unnamed;

/**
 * Group k of a row starts at offset 5 * k, and a row holds length / 5 groups. For example, row 1
 * has 25 shorts, so it holds 5 groups, and group 2 starts at offset 10 and reads 0, kindZeroId,
 * 2169, -1, -1. Because the field is an array, final only fixes the outer reference; the rows and
 * their shorts can still be written at run time by any implementing class.
 */
public interface CodeTable extends RecordTable{
	//每行由若干组五个short组成,每组前两项为类别及其编号,-1表示无
	public static final short codeTable[][] = {
		{-1, -1, 2165, -21, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2166, 0, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2167, 0, 0, 1, RecordConstants.stateTables.kindOneId, 2168, -2, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2169, -1, -1, 1, RecordConstants.stateTables.kindOneId, 2170, -2, 97,
		 0, RecordConstants.stateTables.kindZeroId, 2171, 0, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2172, 0, 97},

		{-1, -1, 2173, -32, 0, 
		 -1, -1, 2174, -33, 0, 
		 -1, -1, 2175, -31, 96},

		{1, RecordConstants.stateTables.kindOneId, 2176, -2, 95},

		{1, RecordConstants.stateTables.kindOneId, 2177, -2, 95, 
		 0, RecordConstants.stateTables.kindZeroId, 2178, -11, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2179, 0, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2181, 0, 0},

		{1, RecordConstants.stateTables.kindOneId, 2182, -2, 97},

		{0, RecordConstants.stateTables.kindZeroId, 2183, 0, 97},

		{1, RecordConstants.stateTables.kindOneId, 2184, -2, 103},

		{0, RecordConstants.stateTables.kindZeroId, 2185, 0, 0},

		{-1, -1, 2187, -21, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2188, 0, 0, 
		 -1, -1, 2189, -21, 97},

		{1, RecordConstants.stateTables.kindOneId, 2190, -2, 98, 
		 3, RecordConstants.stateTables.kindThreeId, 2191, -4, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2192, 0, 0},

		{-1, -1, 2193, -31, 0, 
		 1, RecordConstants.stateTables.kindOneId, 2194, -2, 96, 
		 3, RecordConstants.stateTables.kindThreeId, 2195, -4, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2196, 0, 0, 
		 -1, -1, 2197, -31, 95},

		{-1, -1, 2198, -31, 95},

		{-1, -1, 2199, -1, -1},

		{4, RecordConstants.stateTables.kindFourId, 2200, -32, 95, 
		 0, RecordConstants.stateTables.kindZeroId, 2201, -11, 0, 
		 4, RecordConstants.stateTables.kindFourId, 2202, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2203, -11, 96, 
		 4, RecordConstants.stateTables.kindFourId, 2204, -1, -1, 
		 -1, -1, 2205, -31, 0},

		{1, RecordConstants.stateTables.kindOneId, 2206, -2, 0, 
		 4, RecordConstants.stateTables.kindFourId, 2207, -32, 0, 
		 -1, -1, 2208, -31, 0, 
		 1, RecordConstants.stateTables.kindOneId, 2209, -2, 96, 
		 -1, -1, 2210, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2211, -2, 98},

		{2, RecordConstants.stateTables.kindTwoId, 2212, -3, 0},

		{1, RecordConstants.stateTables.kindOneId, 2213, -2, 95, 
		 0, RecordConstants.stateTables.kindZeroId, 2214, -11, 0, 
		 2, RecordConstants.stateTables.kindTwoId, 2215, -3, 0},

		{4, RecordConstants.stateTables.kindFourId, 2216, -32, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2217, -11, 97},

		{3, RecordConstants.stateTables.kindThreeId, 2218, -4, 0, 
		 1, RecordConstants.stateTables.kindOneId, 2219, -2, 0, 
		 2, RecordConstants.stateTables.kindTwoId, 2220, -3, 0},

		{4, RecordConstants.stateTables.kindFourId, 2221, -32, 95},

		{-1, -1, 2222, -31, 96},

		{1, RecordConstants.stateTables.kindOneId, 2223, -2, 97, 
		 2, RecordConstants.stateTables.kindTwoId, 2224, -3, 0, 
		 -1, -1, 2225, -31, 0, 
		 2, RecordConstants.stateTables.kindTwoId, 2226, -3, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2227, -11, 0},

		{3, RecordConstants.stateTables.kindThreeId, 2228, -4, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2229, -11, 0},

		{2, RecordConstants.stateTables.kindTwoId, 2230, -3, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2231, -11, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2232, -1, -1,
		 3, RecordConstants.stateTables.kindThreeId, 2233, -4, 0, 
		 0, RecordConstants.stateTables.kindZeroId, 2234, -11, 97},

		{2, RecordConstants.stateTables.kindTwoId, 2235, -3, 0},

		{0, RecordConstants.stateTables.kindZeroId, 2236, 0, 0},

		{-1, -1, 2237, -31, 95},

		{0, RecordConstants.stateTables.kindZeroId, 2238, -1, -1},

		{0, RecordConstants.stateTables.kindZeroId, 2239, -1, -1},

		{4, RecordConstants.stateTables.kindFourId, 2241, -31, 0, 
		 2, RecordConstants.stateTables.kindTwoId, 2242, -3, 0, 
		 4, RecordConstants.stateTables.kindFourId, 2243, -31, 0,
		 0, RecordConstants.stateTables.kindZeroId, 2244, -11, 0, 
		 4, RecordConstants.stateTables.kindFourId, 2245, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2246, -1, -1,
		 4, RecordConstants.stateTables.kindFourId, 2247, -1, -1},

		{2, RecordConstants.stateTables.kindTwoId, 2248, -3, 0,
		 0, RecordConstants.stateTables.kindZeroId, 2249, -11, 0},

		{-1, -1, 2251, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2252, -11, 96, 
		 2, RecordConstants.stateTables.kindTwoId, 2253, -3, 0, 
		 -1, -1, 2254, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2255, -2, 96, 
		 -1, -1, 2256, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2257, -2, 97, 
		 -1, -1, 2258, -1, -1,
		 2, RecordConstants.stateTables.kindTwoId, 2259, -3, 0, 
		 -1, -1, 2260, -1, -1},

		{3, RecordConstants.stateTables.kindThreeId, 2261, -4, 0},

		{-1, -1, 2262, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2263, -11, 0, 
		 -1, -1, 2264, -1, -1},

		{0, RecordConstants.stateTables.kindZeroId, 2265, -11, 95},

		{-1, -1, 2266, -1, -1, 
		 -1, -1, 2267, -1, -1},

		{2, RecordConstants.stateTables.kindTwoId, 2268, -3, 0,
		 3, RecordConstants.stateTables.kindThreeId, 2269, -4, 0, 
		 2, RecordConstants.stateTables.kindTwoId, 2270, -3, 0,
		 0, RecordConstants.stateTables.kindZeroId, 2271, 0, 0,
		 1, RecordConstants.stateTables.kindOneId, 2272, -2, 96},

		{0, RecordConstants.stateTables.kindZeroId, 2273, -11, 97}, 

		{0, RecordConstants.stateTables.kindZeroId, 2274, -11, 103, 
		 -1, -1, 2275, -6, 0},

		{-1, -1, 2276, -1, -1}, 

		{-1, -1, 2277, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2278, -2, 102},

		{-1, -1, 2279, -11, 96}, 

		{-1, -1, 2280, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2281, -11, 0, 
		 -1, -1, 2282, -1, -1},

		{0, RecordConstants.stateTables.kindZeroId, 2283, -11, 97}, 

		{-1, -1, 2284, -1, -1}, 

		{1, RecordConstants.stateTables.kindOneId, 2285, -2, 97, 
		 0, RecordConstants.stateTables.kindZeroId, 2286, -11, 0, 
		 1, RecordConstants.stateTables.kindOneId, 2287, -2, 98},

		{1, RecordConstants.stateTables.kindOneId, 2288, -2, 0},

		{-1, -1, 2289, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2290, -2, 102, 
		 -1, -1, 2291, -1, -1}, 

		{1, RecordConstants.stateTables.kindOneId, 2292, -2, 102, 
		 1, RecordConstants.stateTables.kindOneId, 2293, -1, -1}, 

		{0, RecordConstants.stateTables.kindZeroId, 2294, -11, 95}, 

		{1, RecordConstants.stateTables.kindOneId, 2295, -2, 102,
		 0, RecordConstants.stateTables.kindZeroId, 2296, -11, 0},

		{1, RecordConstants.stateTables.kindOneId, 2297, -2, 103,
		 1, RecordConstants.stateTables.kindOneId, 2298, -2, 102},

		{0, RecordConstants.stateTables.kindZeroId, 2299, -11, 0},

		{1, RecordConstants.stateTables.kindOneId, 2300, -2, 102},

		{-1, -1, 2301, -1, -1}, 

		{-1, -1, 2303, -1, -1}, 

		{-1, -1, 2304, -1, -1}, 

		{-1, -1, 2305, -1, -1}, 

		{-1, -1, 2306, -1, -1, 
		 -1, -1, 2307, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2308, 0, 101},

		{-1, -1, 2309, -1, -1}, 

		{-1, -1, 2310, -1, -1},

		{-1, -1, 2311, -1, -1}, 

		{-1, -1, 2313, -1, -1}, 

		{-1, -1, 2314, -1, -1}, 

		{-1, -1, 2315, -1, -1}, 

		{-1, -1, 2316, 9, 0, 
		 -1, -1, 2317, 10, 0, 
		 -1, -1, 2318, 9, 0, 
		 -1, -1, 2319, 10, 0, 
		 -1, -1, 2320, 9, 0, 
		 -1, -1, 2321, 10, 105},

		{-1, -1, 2323, -1, -1}, 

		{-1, -1, 2325, -1, -1}, 

		{-1, -1, 2326, -1, -1}, 

		{-1, -1, 2328, -1, -1}, 

		{-1, -1, 2330, -1, -1},

		{-1, -1, 2332, -1, -1}, 

		{-1, -1, 2333, -1, -1}, 

		{-1, -1, 2334, -1, -1, 
		 -1, -1, 2335, -1, -1}, 

		{-1, -1, 2336, -1, -1}, 

		{-1, -1, 2337, -1, -1}, 

		{-1, -1, 2338, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2339, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2340, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2341, -1, -1, 
		 3, RecordConstants.stateTables.kindThreeId, 2342, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2343, -1, -1},

		{-1, -1, 2345, -1, -1}, 

		{-1, -1, 2346, -1, -1}, 

		{-1, -1, 2347, -1, -1}, 

		{-1, -1, 2348, -1, -1}, 

		{-1, -1, 2350, -1, -1}, 

		{-1, -1, 2351, -1, -1}, 

		{-1, -1, 2352, -1, -1}, 

		{-1, -1, 2353, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2354, -1, -1, 
		 -1, -1, 2355, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2356, -1, -1, 
		 -1, -1, 2357, -1, -1},

		{-1, -1, 2358, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2359, -1, -1, 
		 -1, -1, 2360, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2361, -1, -1, 
		 -1, -1, 2362, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2363, -1, -1},

		{-1, -1, 2364, -1, -1}, 

		{-1, -1, 2365, -1, -1}, 

		{-1, -1, 2366, -1, -1}, 

		{-1, -1, 2367, -1, -1}, 

		{-1, -1, 2368, -1, -1}, 

		{-1, -1, 2369, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2370, -1, -1,
		 -1, -1, 2371, -1, -1},

		{-1, -1, 2372, -1, -1}, 

		{-1, -1, 2373, -1, -1}, 

		{-1, -1, 2374, -1, -1}, 

		{-1, -1, 2376, -1, -1}, 

		{-1, -1, 2377, 12, 0, 
		 -1, -1, 2378, 13, 0, 
		 -1, -1, 2379, 12, 0},

		{-1, -1, 2380, 14, 0, 
		 -1, -1, 2381, 15, 0}, 

		{-1, -1, 2382, 16, 0, 
		 -1, -1, 2383, 17, 0}, 

		{-1, -1, 2384, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2385, -1, -1, 
		 -1, -1, 2386, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2387, -1, -1},

		{-1, -1, 2389, -1, -1}, 

		{-1, -1, 2390, -1, -1}, 

		{-1, -1, 2391, 8, 0, 
		 -1, -1, 2392, 9, 0, 
		 -1, -1, 2393, 8, 0},

		{-1, -1, 2394, -1, -1}, 

		{-1, -1, 2395, -1, -1}, 

		{-1, -1, 2397, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2398, -1, -1, 
		 -1, -1, 2399, -1, -1}, 

		{-1, -1, 2400, -1, -1}, 

		{-1, -1, 2401, -1, -1}, 

		{-1, -1, 2402, 48, 0, 
		 -1, -1, 2403, 49, 0, 
		 -1, -1, 2404, 48, 96, 
		 -1, -1, 2405, 49, 0},

		{-1, -1, 2406, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2407, -1, -1}, 

		{-1, -1, 2409, -1, -1}, 

		{-1, -1, 2410, -1, -1}, 

		{-1, -1, 2411, 14, 0, 
		 -1, -1, 2412, 15, 0, 
		 -1, -1, 2413, 14, 0, 
		 -1, -1, 2414, 15, 0}, 

		{-1, -1, 2417, 7, 0}, 

		{-1, -1, 2418, 8, 98, 
		 0, RecordConstants.stateTables.kindZeroId, 2419, -1, -1, 
		 -1, -1, 2420, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2421, 0, 101, 
		 -1, -1, 2422, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2423, -1, -1, 
		 -1, -1, 2424, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2425, -1, -1, 
		 -1, -1, 2426, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2427, 0, 101},

		{-1, -1, 2428, 9, 0, 
		 -1, -1, 2429, 10, 0, 
		 -1, -1, 2430, 9, 0}, 

		{-1, -1, 2432, 7, 0}, 

		{-1, -1, 2434, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2435, -1, -1, 
		 -1, -1, 2436, -1, -1, 
		 1, RecordConstants.stateTables.kindOneId, 2437, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2438, -1, -1, 
		 3, RecordConstants.stateTables.kindThreeId, 2439, -1, -1}, 

		{-1, -1, 2443, 8, 0, 
		 -1, -1, 2444, 10, 0, 
		 -1, -1, 2445, 8, 0, 
		 -1, -1, 2446, 10, 0, 
		 -1, -1, 2447, 8, 105}, 

		{-1, -1, 2441, -1, -1},
		{-1, -1, 2415, -1, -1},
		{-1, -1, 2450, -1, -1},

		{0, RecordConstants.stateTables.kindZeroId, 2451, -1, -1, 
		 -1, -1, 2452, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2453, 0, 101}, 

		{-1, -1, 2455, 8, 0, 
		 -1, -1, 2456, 9, 0, 
		 -1, -1, 2457, 8, 0, 
		 -1, -1, 2458, 9, 0}, 

		{-1, -1, 2460, -1, -1,
		 -1, -1, 2461, -1, -1}, 

		{-1, -1, 2462, -1, -1}, 

		{-1, -1, 2464, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2465, -1, -1, 
		 -1, -1, 2466, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2467, -1, -1, 
		 -1, -1, 2468, -1, -1}, 

		{-1, -1, 2469, -1, -1}, 

		{0, RecordConstants.stateTables.kindZeroId, 2471, -1, -1,
		 -1, -1, 2472, -1, -1,
		 0, RecordConstants.stateTables.kindZeroId, 2473, -1, -1},

		{-1, -1, 2474, -1, -1}, 

		{0, RecordConstants.stateTables.kindZeroId, 2475, 0, 97, 
		 -1, -1, 2476, 41, 95, 
		 0, RecordConstants.stateTables.kindZeroId, 2477, 0, 97}, 

		{-1, -1, 2478, 41, 95}, 

		{-1, -1, 2480, -1, -1}, 

		{-1, -1, 2481, -1, -1}, 

		{-1, -1, 2483, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2484, -1, -1, 
		 -1, -1, 2485, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2486, -1, -1, 
		 -1, -1, 2487, -1, -1},

		{-1, -1, 2488, -1, -1}, 

		{-1, -1, 2511, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2512, -1, -1, 
		 -1, -1, 2513, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2514, -1, -1, 
		 -1, -1, 2515, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2516, -1, -1, 
		 3, RecordConstants.stateTables.kindThreeId, 2517, -1, -1, 
		 -1, -1, 2518, -1, -1, 
		 0, RecordConstants.stateTables.kindZeroId, 2519, -1, -1, 
		 -1, -1, 2520, -1, -1},

		{-1, -1, 2521, -1, -1}, 

		{-1, -1, 2522, -1, -1, 
		 3, RecordConstants.stateTables.kindThreeId, 2523, -1, -1, 
		 -1, -1, 2524, -1, -1}, 

		{-1, -1, 2525, -1, -1}, 

		new short[0]
	};
}
