class SortAlgorithmFrameClosure{}
